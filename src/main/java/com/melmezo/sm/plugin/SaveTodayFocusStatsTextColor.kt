/*
 * Writes the text color as an int preference, storing 0 when color is null.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

/**
 * 保存字体颜色
 */
internal class SaveTodayFocusStatsTextColor(
    private val preferences: SharedPreferences,
    private val color: Number?
) {
    suspend operator fun invoke() {
        preferences.edit().putInt("today_focus_stats_text_color", color?.toInt() ?: 0).apply()
    }
}
