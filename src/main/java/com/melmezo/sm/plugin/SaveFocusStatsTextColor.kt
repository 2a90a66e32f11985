/*
 * Saves the text color as an Int via toInt(), storing 0 when color is null.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun saveFocusStatsTextColor(preferences: SharedPreferences, color: Number?) {
    preferences.edit()
        .putInt("focus_stats_text_color", color?.toInt() ?: 0)
        .apply()
}
