package model

/**
 * A task of the older calendar widget (glance/TaskCalendarGlanceAppWidget), one of [CalendarTaskList.tasks] in
 * the JSON that the Dart side writes: its name and times (epoch milliseconds) and its category's ARGB colour.
 */
class CalendarTask(val detail: Detail, val category: Category?) {
    class Detail(val name: String, val startTime: Long?, val endTime: Long?)
    class Category(val color: Int?)
}
