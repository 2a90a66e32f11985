/*
 * Stores the calendar text size as an Int preference.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SharedPreferences.setCalendarTextSize(value: Int) {
    // The value is written unchanged, with no range check.
    edit()
        .putInt(
            "calendar_text_size",
            value
        )
        .apply()
}
