/*
 * Writes the text size to an int preference; apply() queues the disk write.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

/**
 * 保存字体大小
 */
internal class SaveTodayFocusStatsTextSize(
    private val preferences: SharedPreferences,
    private val size: Int
) {
    suspend operator fun invoke() {
        preferences.edit().putInt("today_focus_stats_text_size", size).apply()
    }
}
