/*
 * Removes the seven focus-stats keys the save functions set, in one batch that apply() commits to
 * memory now and to disk later.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun clearFocusStats(preferences: SharedPreferences) {
    preferences.edit()
        .remove("focus_stats_bg_color")
        .remove("focus_stats_bg_color_alpha")
        .remove("focus_stats_text_color")
        .remove("focus_stats_system_dark_theme")
        .remove("focus_stats_text_size")
        .remove("focus_stats_date")
        .remove("focus_stats_view_filter")
        .apply()
}
