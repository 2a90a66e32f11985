/*
 * Removes the ten large-widget setting keys in one edit; keys that are absent are skipped without
 * error.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun ClearLargeWidgetSettings(preferences: SharedPreferences) {
    // apply() changes memory at once but writes to disk asynchronously and reports no failure.
    preferences.edit()
        .remove("task_list_large_filter")
        .remove("task_list_large_system_dark_theme")
        .remove("task_list_large_bg_color")
        .remove("task_list_large_bg_color_alpha")
        .remove("task_list_large_text_size")
        .remove("task_list_large_text_color")
        .remove("task_list_large_date")
        .remove("task_list_large_sort_v2")
        .remove("task_list_large_show_date")
        .remove("task_list_large_show_completed_tasks")
        .apply()
}
