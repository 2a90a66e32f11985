/*
 * Stores the calendar text color as an Int preference.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SharedPreferences.setCalendarTextColor(value: Number?) {
    // A null color is saved as 0.
    edit()
        .putInt(
            "calendar_text_color",
            value?.toInt() ?: 0
        )
        .apply()
}
