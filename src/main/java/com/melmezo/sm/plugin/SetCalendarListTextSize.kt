/*
 * Stores the calendar list text size as an Int preference.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SharedPreferences.setCalendarListTextSize(value: Int) {
    // clearCalendarPrefs does not remove this key.
    edit()
        .putInt(
            "calendar_list_text_size",
            value
        )
        .apply()
}
