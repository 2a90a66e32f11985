/*
 * Removes nine small-list keys in one editor, so later reads fall back to their callers' defaults.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

fun ClearSmallPrefs(preferences: SharedPreferences) {
    // apply() updates memory at once and writes to disk in the background, returning no result.
    preferences.edit()
        .remove("task_list_small_filter")
        .remove("task_list_small_system_dark_theme")
        .remove("task_list_small_bg_color")
        .remove("task_list_small_bg_color_alpha")
        .remove("task_list_small_text_size")
        .remove("task_list_small_text_color")
        .remove("task_list_small_date")
        .remove("task_list_small_sort_v2")
        .remove("task_list_small_show_completed_tasks")
        .apply()
}
