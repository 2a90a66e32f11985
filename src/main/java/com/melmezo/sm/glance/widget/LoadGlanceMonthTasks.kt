/*
 * Loads the tasks for a calendar range into a produceState value and runs the repository query on
 * the IO dispatcher so the widget's composition is not blocked. Any exception from the query is
 * logged, sent to Crashlytics and replaced by an empty list, so the state is set either way.
 */
package com.melmezo.sm.glance.widget

import android.util.Log

import androidx.compose.runtime.ProduceStateScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melmezo.sm.core.data.TaskRepository
import com.melmezo.sm.core.database.model.TaskEntity

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProduceStateScope<List<TaskEntity?>>.loadGlanceMonthTasks(
    taskRepository: TaskRepository,
    showCompleted: Boolean,
    firstCalendar: Calendar,
    lastCalendar: Calendar
) {
    value = withContext(Dispatchers.IO) {
        try {
            // showCompleted passes null instead of 0 as the first argument. The range bounds are
            // the two calendars' epoch milliseconds, and the last argument is always null.
            taskRepository.getTaskListByTimeRange(
                if (showCompleted) null else 0,
                firstCalendar.timeInMillis,
                lastCalendar.timeInMillis,
                null
            )
        } catch (e: Exception) {
            Log.e("TaskCalendarAppWidget", "Error fetching tasks", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            emptyList()
        }
    }
}
