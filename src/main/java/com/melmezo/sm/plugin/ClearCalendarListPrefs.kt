/*
 * Removes the eight calendar-list preference keys in one editor batch; keys that are already
 * absent are ignored.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun ClearCalendarListPrefs(preferences: SharedPreferences) {
    // apply() changes the in-memory values at once and writes them to disk asynchronously.
    preferences.edit()
        .remove("calendar_list_bg_color")
        .remove("calendar_list_bg_color_alpha")
        .remove("calendar_list_text_color")
        .remove("calendar_list_system_dark_theme")
        .remove("calendar_list_text_size")
        .remove("calendar_list_week_start")
        .remove("calendar_list_sort_v2")
        .remove("calendar_list_show_completed_tasks")
        .apply()
}
