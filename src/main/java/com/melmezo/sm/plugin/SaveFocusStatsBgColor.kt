/*
 * Saves the background color as an Int, storing 0 when color is null.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun saveFocusStatsBgColor(preferences: SharedPreferences, color: Number?) {
    preferences.edit()
        .putInt("focus_stats_bg_color", color?.toInt() ?: 0)
        .apply()
}
