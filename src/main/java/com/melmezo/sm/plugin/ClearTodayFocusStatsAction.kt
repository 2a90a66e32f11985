/*
 * Removes the five today_focus_stats display settings from the given preferences when invoked; the
 * coroutine scope passed in is never used.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

import kotlinx.coroutines.CoroutineScope

class ClearTodayFocusStatsAction(private val preferences: SharedPreferences) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // apply updates the in-memory preferences at once, writes to disk in the background and
        // reports no success or failure.
        preferences.edit()
            .remove("today_focus_stats_bg_color")
            .remove("today_focus_stats_bg_color_alpha")
            .remove("today_focus_stats_system_dark_theme")
            .remove("today_focus_stats_text_size")
            .remove("today_focus_stats_text_color")
            .apply()
    }
}
