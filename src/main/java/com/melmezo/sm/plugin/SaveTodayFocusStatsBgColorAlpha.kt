/*
 * Writes the background alpha as a float preference exactly as given, with apply() saving it in
 * the background.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

/**
 * 保存背景透明度
 */
internal class SaveTodayFocusStatsBgColorAlpha(
    private val preferences: SharedPreferences,
    private val alpha: Float
) {
    suspend operator fun invoke() {
        preferences.edit().putFloat("today_focus_stats_bg_color_alpha", alpha).apply()
    }
}
