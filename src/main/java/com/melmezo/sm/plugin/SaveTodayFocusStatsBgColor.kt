/*
 * Writes the background color as an int preference; null is stored as 0, and other Number types go
 * through toInt().
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

/**
 * 保存背景颜色设置
 */
internal class SaveTodayFocusStatsBgColor(
    private val preferences: SharedPreferences,
    private val color: Number?
) {
    suspend operator fun invoke() {
        preferences.edit().putInt("today_focus_stats_bg_color", color?.toInt() ?: 0).apply()
    }
}
