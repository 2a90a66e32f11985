/*
 * Removes the focus_stats keys in one batched edit, so later reads return their caller-supplied
 * defaults.
 */
package app.widget2

import android.content.SharedPreferences

fun ClearFocusStatsPrefs(preferences: SharedPreferences) {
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
