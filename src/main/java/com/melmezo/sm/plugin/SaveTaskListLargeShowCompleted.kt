/*
 * Stores the show-completed flag under task_list_large_show_completed_tasks, applied
 * asynchronously without waiting for disk.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun saveTaskListLargeShowCompleted(
    preferences: SharedPreferences,
    showCompleted: Boolean
) {
    preferences.edit().putBoolean("task_list_large_show_completed_tasks", showCompleted).apply()
}
