/*
 * Fetches the tasks for a window around the displayed date, from midnight one week before it to
 * 23:59:59 one week after it. The first argument is null when completed tasks are shown and 0
 * otherwise.
 */
package com.melmezo.sm.glance.widget

import com.melmezo.sm.core.data.TaskRepository
import com.melmezo.sm.core.database.model.TaskEntity

import java.util.Calendar

import androidx.compose.runtime.MutableState

internal suspend fun loadWeekTasks(
    taskRepository: TaskRepository,
    showCompleted: Boolean,
    displayDate: MutableState<Calendar>,
): List<TaskEntity> = taskRepository.getTaskListByTimeRange(
    if (showCompleted) null else 0,
    Calendar.getInstance()
        .apply {
            // Each bound copies the displayed time into its own Calendar, so shifting a bound
            // leaves displayDate and the other bound unchanged.
            time = displayDate.value.time
            // Milliseconds are reset here; the upper bound keeps displayDate's millisecond value.
            add(Calendar.WEEK_OF_YEAR, -1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        .timeInMillis,
    Calendar.getInstance()
        .apply {
            time = displayDate.value.time
            // For a displayed Wednesday at 10:30, the window runs from the previous Wednesday at
            // 00:00 to the next Wednesday at 23:59:59, about fifteen days.
            add(Calendar.WEEK_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        .timeInMillis,
    null,
)
