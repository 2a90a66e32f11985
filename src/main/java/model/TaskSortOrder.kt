package model

/**
 * A sort order of the older Flutter-fed widgets' tasks: a [Task] field and a direction. The Dart side stores its
 * key under `*_sort`: the field's name (`createdTime`, `dueDate`, `priority`, `title`), with `_desc` appended for
 * descending; an unknown field is [defaultSortOrder]'s. [id] names the field (glance/TaskSortAsc/DescComparator).
 * Its callers name the orders in two ways (`dueDate`, `DUE_DATE`) and the key in two (`key`, `value`).
 */
class TaskSortOrder private constructor(val id: Int, val field: String, val isAscending: Boolean) {
    val key: String get() = if (isAscending) this.field else "${this.field}_desc"
    val value: String get() = key

    companion object {
        val createdTime = TaskSortOrder(0, "createdTime", true)
        val dueDate = TaskSortOrder(1, "dueDate", true)
        val priority = TaskSortOrder(2, "priority", true)
        val title = TaskSortOrder(3, "title", true)
        val CREATED_TIME = createdTime
        val DUE_DATE = dueDate
        val PRIORITY = priority
        val TITLE = title
        val defaultSortOrder = createdTime

        fun fromKey(key: String): TaskSortOrder {
            val ascending = !key.endsWith("_desc")
            val order = listOf(createdTime, dueDate, priority, title).firstOrNull { it.field == key.removeSuffix("_desc") }
                ?: defaultSortOrder
            return if (ascending) order else TaskSortOrder(order.id, order.field, false)
        }

        fun fromValue(value: String): TaskSortOrder = fromKey(value)
    }
}
