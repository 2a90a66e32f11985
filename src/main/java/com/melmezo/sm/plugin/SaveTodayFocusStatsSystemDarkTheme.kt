/*
 * Writes the enabled flag to a boolean preference; invoke() is suspend but never suspends, since
 * apply() returns at once.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

/**
 * 保存深色模式开关
 */
internal class SaveTodayFocusStatsSystemDarkTheme(
    private val preferences: SharedPreferences,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        preferences.edit().putBoolean("today_focus_stats_system_dark_theme", enabled).apply()
    }
}
