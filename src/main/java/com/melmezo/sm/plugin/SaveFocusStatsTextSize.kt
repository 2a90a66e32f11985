/*
 * Stores the text size Int under focus_stats_text_size, applied asynchronously.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun saveFocusStatsTextSize(preferences: SharedPreferences, size: Int) {
    preferences.edit().putInt("focus_stats_text_size", size).apply()
}
