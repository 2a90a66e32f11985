/*
 * Removes the ten medium-widget setting keys in one edit, using the same suffixes as the large
 * clear.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun ClearMediumWidgetSettings(preferences: SharedPreferences) {
    // Batching all removals in one editor makes them land together; apply() reports no disk
    // failure.
    preferences.edit()
        .remove("task_list_medium_filter")
        .remove("task_list_medium_system_dark_theme")
        .remove("task_list_medium_bg_color")
        .remove("task_list_medium_bg_color_alpha")
        .remove("task_list_medium_text_size")
        .remove("task_list_medium_text_color")
        .remove("task_list_medium_date")
        .remove("task_list_medium_sort_v2")
        .remove("task_list_medium_show_date")
        .remove("task_list_medium_show_completed_tasks")
        .apply()
}
