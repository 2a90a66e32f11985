/*
 * Stores the dark-theme flag under focus_stats_system_dark_theme; clearFocusStats removes this key
 * again.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun saveFocusStatsSystemDarkTheme(preferences: SharedPreferences, darkTheme: Boolean) {
    preferences.edit().putBoolean("focus_stats_system_dark_theme", darkTheme).apply()
}
