/*
 * Holds one task record whose JSON keys Gson reads and writes through the SerializedName
 * annotations, and which can be passed around whole because it is Serializable. The companion
 * holds separate string keys, including a table name, that do not always match those JSON keys.
 * copyWith is the only way shown to derive a task, and it always issues a new random id.
 */
package com.melmezo.sm.core.database.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

/**
 * As a data class, equality covers every constructor field including id, so a copyWith result
 * never equals its source; label, plan, repeat and isMirror have no SerializedName, so Gson uses
 * their property names.
 */
data class TaskEntity(
    @SerializedName("_id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("priority_id")
    val priorityId: Int? = null,
    @SerializedName("start_time")
    val startTime: Long? = null,
    @SerializedName("end_time")
    val endTime: Long? = null,
    @SerializedName("completion_status")
    val completionStatus: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("background_color")
    val backgroundColor: Long? = null,

    val label: LabelEntity? = null,
    val plan: PlanEntity? = null,
    val repeat: RepeatEntity? = null,
    @SerializedName("parent_task_id")
    val parentId: String? = null,
    val isMirror: Boolean = false
) : Serializable {
    /**
     * These keys differ from the JSON ones: ID is "id" against "_id", and PARENT_ID is "parent_id"
     * against "parent_task_id".
     */
    companion object {
        const val TABLE_NAME = "task"
        const val ID = "id"
        const val START_TIME = "start_time"
        const val END_TIME = "end_time"
        const val COMPLETION_TIME = "completion_time"
        const val NAME = "name"
        const val COMPLETION_STATUS = "completion_status"

        /**
         * The label key is stored as "tag_id".
         */
        const val LABEL_ID = "tag_id"
        const val PRIORITY_ID = "priority_id"

        const val PLAN_ID = "plan_id"

        const val REPEAT_ID = "repeat_id"
        const val REPEAT_COUNT = "repeat_count"
        const val STATUS = "status"

        const val BACKGROUND_COLOR = "background_color"
        const val PARENT_ID = "parent_id"
        const val REPEAT_END_TYPE = "repeat_end_type"
        const val REPEAT_END_TIME = "repeat_end_time"
        /**
         * Repeat count per unit is keyed "frequency", and the unit itself "repeat_type".
         */
        const val REPEAT_VALUE_NUM = "frequency"
        const val REPEAT_UNIT = "repeat_type"
        const val REPEAT_DATE_LIST = "repeat_date_list"
        const val REPEAT_EXCEPTION_DATES = "repeat_exception_dates"
    }

    // Builds a new task with a fresh id; start and end times are divided by 1000 (milliseconds to seconds).
    fun copyWith(
        name: String = this.name,
        priorityId: Int? = this.priorityId,
        startTime: Long? = this.startTime?.times(1000),
        endTime: Long? = this.endTime?.times(1000),
        completionStatus: Int = this.completionStatus,
        status: Int = this.status,
        backgroundColor: Long? = this.backgroundColor,
        label: LabelEntity? = this.label,
        plan: PlanEntity? = this.plan,
        repeat: RepeatEntity? = this.repeat,
        parentId: String? = this.parentId,
        isMirror: Boolean = this.isMirror
    ): TaskEntity {
        // Defaults are multiplied by 1000 first, so untouched times survive: 1700 becomes 1700000,
        // then 1700. Passed values count as milliseconds: 1700999 truncates to 1700. A null time
        // stays null.
        val randomId = UUID.randomUUID().toString()
        return TaskEntity(
            randomId,
            name,
            priorityId,
            if (startTime != null) startTime / 1000 else null,
            if (endTime != null) endTime / 1000 else null,
            completionStatus,
            status,
            backgroundColor,
            label,
            plan,
            repeat,
            parentId,
            isMirror
        )
    }

    /**
     * parentId and isMirror are left out of this text.
     */
    override fun toString(): String {
        return "TaskEntity(id='$id', name='$name', priorityId=$priorityId, startTime=$startTime, " +
            "endTime=$endTime, completionStatus=$completionStatus, status=$status, " +
            "backgroundColor=$backgroundColor, label=$label, plan=$plan, repeat=$repeat)"
    }
}
