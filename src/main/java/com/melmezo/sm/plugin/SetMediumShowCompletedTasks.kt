/*
 * Saves whether the medium widget lists completed tasks, under a key that
 * ClearMediumWidgetSettings also removes.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SetMediumShowCompletedTasks(
    preferences: SharedPreferences,
    showCompletedTasks: Boolean
) {
    preferences.edit()
        .putBoolean("task_list_medium_show_completed_tasks", showCompletedTasks)
        .apply()
}
