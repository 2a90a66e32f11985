/*
 * Removes the five today-focus-stats keys in one SharedPreferences edit when invoked; the
 * CoroutineScope argument is unused.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope

class TodayFocusStatsResetter(
    private val preferences: SharedPreferences
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope): Unit {
        // The edit block ends in apply(), so the removals are written to disk asynchronously.
        preferences.edit {
            remove("today_focus_stats_bg_color")
                .remove("today_focus_stats_bg_color_alpha")
                .remove("today_focus_stats_system_dark_theme")
                .remove("today_focus_stats_text_size")
                .remove("today_focus_stats_text_color")
        }
    }
}
