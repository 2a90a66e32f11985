package com.melmezo.sm.plugin

import android.content.SharedPreferences

/**
 * Persist whether the calendar widget should follow the system dark theme.
 * @param value Whether to follow the system dark theme.
 */
suspend fun SharedPreferences.setCalendarSystemDarkTheme(value: Boolean) {
    // apply() updates memory at once and writes to disk in the background.
    edit()
        .putBoolean(
            "calendar_system_dark_theme",
            value
        )
        .apply()
}
