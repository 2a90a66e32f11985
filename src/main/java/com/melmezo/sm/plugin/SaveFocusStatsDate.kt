/*
 * Stores the focus-stats date Int under focus_stats_date, applied asynchronously.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun saveFocusStatsDate(preferences: SharedPreferences, date: Int) {
    preferences.edit().putInt("focus_stats_date", date).apply()
}
