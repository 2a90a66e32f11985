/*
 * Describes one focus record with a duration and a creation time, optionally linked to a task, a
 * plan and a label, and keeps its table column names in the companion.
 */
package com.melmezo.sm.core.database.model

data class FocusEntity(
    val id: String,

    val task: TaskEntity? = null,

    val plan: PlanEntity? = null,

    val tagId: LabelEntity? = null,

    val duration: Long,

    val focusCreateTime: Long

){

    override fun toString(): String {
        return "FocusEntity(id=$id, task=$task, plan=$plan, tagId=$tagId, duration=$duration, focusCreateTime=$focusCreateTime)"
    }

    /**
     * Column names for the table; the linked objects map to the task_id, plan_id and tag_id
     * columns.
     */
    companion object {
        const val TABLE_NAME = "focus"
        const val ID = "id"
        const val TASK_ID = "task_id"
        const val PLAN_ID = "plan_id"
        const val LABEL_ID = "tag_id"
        const val DURATION = "duration"
        const val FOCUS_CREATE_TIME = "focus_create_time"
    }
}
