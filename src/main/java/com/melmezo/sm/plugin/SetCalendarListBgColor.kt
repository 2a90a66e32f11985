/*
 * Stores the calendar list background color as an Int preference.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SharedPreferences.setCalendarListBgColor(value: Number?) {
    // A null color is saved as 0.
    edit()
        .putInt(
            "calendar_list_bg_color",
            value?.toInt() ?: 0
        )
        .apply()
}
