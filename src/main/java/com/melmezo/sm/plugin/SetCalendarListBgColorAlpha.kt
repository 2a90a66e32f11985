/*
 * Stores the calendar list background alpha as a Float preference.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SharedPreferences.setCalendarListBgColorAlpha(value: Float) {
    // The value is written unchanged, with no range check.
    edit()
        .putFloat(
            "calendar_list_bg_color_alpha",
            value
        )
        .apply()
}
