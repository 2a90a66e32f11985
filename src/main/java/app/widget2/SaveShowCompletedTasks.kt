/*
 * Stores whether completed tasks are shown, and the edit extension applies it asynchronously, so
 * the disk write happens later.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

suspend fun SaveShowCompletedTasks(preferences: SharedPreferences, showCompletedTasks: Boolean) {
    preferences.edit {
        putBoolean("calendar_list_show_completed_tasks", showCompletedTasks)
    }
}
