/*
 * Saves the show-completed-tasks flag as a boolean, applied asynchronously through edit.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

fun SetTaskListSmallShowCompletedTasks(preferences: SharedPreferences, showCompletedTasks: Boolean) {
    preferences.edit { putBoolean("task_list_small_show_completed_tasks", showCompletedTasks) }
}
