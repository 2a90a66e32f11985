/*
 * Records whether the calendar widget shows completed tasks, applying the change without blocking
 * on disk.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

internal fun SetCalendarShowCompletedTasks(
    preferences: SharedPreferences,
    showCompletedTasks: Boolean,
) {
    preferences.edit(commit = false) {
        putBoolean("calendar_show_completed_tasks", showCompletedTasks)
    }
}
