/*
 * Stores the calendar background alpha as a Float preference.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SharedPreferences.setCalendarBgColorAlpha(value: Float) {
    // The value is written unchanged, with no range check.
    edit()
        .putFloat(
            "calendar_bg_color_alpha",
            value
        )
        .apply()
}
