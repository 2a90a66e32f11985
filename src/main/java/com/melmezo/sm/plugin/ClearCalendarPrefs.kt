/*
 * Removes the calendar widget's color, theme, text size, week-start, lunar and completed-task
 * settings in one batched edit.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SharedPreferences.clearCalendarPrefs() {
    // Keys for the list widget and the color priority are left in place.
    edit()
        .remove("calendar_bg_color")
        .remove("calendar_bg_color_alpha")
        .remove("calendar_text_color")
        .remove("calendar_system_dark_theme")
        .remove("calendar_text_size")
        .remove("calendar_week_start")
        .remove("calendar_show_lunar")
        .remove("calendar_show_completed_tasks")
        .apply()
}
