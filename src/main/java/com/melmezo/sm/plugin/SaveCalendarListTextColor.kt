/*
 * Saves the list text color as an Int: null stores 0, and a Double 3.7 stores 3.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SaveCalendarListTextColor(preferences: SharedPreferences, textColor: Number?) {
    preferences.edit().putInt("calendar_list_text_color", textColor?.toInt() ?: 0).apply()
}
