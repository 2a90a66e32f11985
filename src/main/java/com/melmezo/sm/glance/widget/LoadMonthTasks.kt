/*
 * Builds a three-month window around the selected date, from the first day of the previous month
 * at 00:00:00 to the last day of the following month at 23:59:59, and returns the repository's
 * tasks within that range.
 */
package com.melmezo.sm.glance.widget

import com.melmezo.sm.core.data.TaskRepository
import com.melmezo.sm.core.database.model.TaskEntity
import java.util.Calendar

/**
 * 获取当前月份的日历任务数据
 */
suspend fun loadMonthTasks(
    taskRepository: TaskRepository,
    showCompleted: Boolean,
    selectedCalendar: Calendar
): List<TaskEntity> {
    val completedStatus = if (showCompleted) null else 0

    // 日历中显示的月份(前后两个月)
    val calendarStartTime = Calendar.getInstance().apply {
        time = selectedCalendar.time
        add(Calendar.MONTH, -1)
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }.timeInMillis
    
    val calendarEndTime = Calendar.getInstance().apply {
        time = selectedCalendar.time
        // For a selected 15 March the end becomes 30 April 23:59:59, because the month maximum is
        // read after moving into April.
        add(Calendar.MONTH, 1)
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
    }.timeInMillis

    return taskRepository.getTaskListByTimeRange(completedStatus, calendarStartTime, calendarEndTime, null)
}
