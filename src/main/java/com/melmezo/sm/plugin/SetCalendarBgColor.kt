/*
 * Stores the calendar background color as an Int preference.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SharedPreferences.setCalendarBgColor(value: Number?) {
    // A null color is saved as 0.
    edit()
        .putInt(
            "calendar_bg_color",
            value?.toInt() ?: 0
        )
        .apply()
}
