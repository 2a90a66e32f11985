package com.melmezo.sm.plugin

import android.content.SharedPreferences

/**
 * Persist whether the calendar list widget should follow the system dark theme.
 * @param value Whether to follow the system dark theme.
 */
suspend fun SharedPreferences.setCalendarListSystemDarkTheme(value: Boolean) {
    // This key is separate from the calendar widget's, so each follows the theme independently.
    edit()
        .putBoolean(
            "calendar_list_system_dark_theme",
            value
        )
        .apply()
}
