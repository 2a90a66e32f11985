/*
 * Stores the view-filter Int as given under focus_stats_view_filter; clearFocusStats removes it.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun saveFocusStatsViewFilter(preferences: SharedPreferences, viewFilter: Int) {
    preferences.edit().putInt("focus_stats_view_filter", viewFilter).apply()
}
