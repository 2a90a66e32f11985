/*
 * Saves the system-dark-theme flag as a boolean under one key, applied asynchronously.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

fun SetTodayFocusStatsSystemDarkTheme(preferences: SharedPreferences, systemDarkTheme: Boolean) {
    preferences.edit { putBoolean("today_focus_stats_system_dark_theme", systemDarkTheme) }
}
