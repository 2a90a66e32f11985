package com.melmezo.sm.model

/**
 * A row of the legacy database's TASK table (database/AppDatabase.kt); times are epoch milliseconds.
 */
data class Task(
    val id: String,
    val planId: String?,
    val parentTaskId: String?,
    val name: String?,
    val startTime: Long?,
    val endTime: Long?,
    val tagId: Int?,
    val priorityId: Int?,
    val repeatId: String?,
    val repeatUnit: Int?,
    val repeatValueNum: Int?,
    val repeatDateList: String?,
    val repeatEndTime: Long?,
    val repeatCount: Int?,
    val repeatEndType: Int?,
    val remindId: Int?,
    var completionStatus: Int?,
    var completionTime: Long?,
    val notes: String?,
    var status: Int?,
    val anchor: Int?
) {
    /** A closed task is one marked done (DoneTaskActivity sets completion_status -1). */
    val isClose: Boolean
        get() = completionStatus == -1
}
