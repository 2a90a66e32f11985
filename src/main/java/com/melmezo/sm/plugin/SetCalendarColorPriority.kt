/*
 * Stores the calendar color priority string under its versioned key.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SharedPreferences.setCalendarColorPriority(value: String) {
    // clearCalendarPrefs does not remove this key.
    edit()
        .putString(
            "calendar_color_priority_v2",
            value
        )
        .apply()
}
