/*
 * Writes and resets the calendar list widget settings: each function here removes all eight keys
 * that the Save functions write, so later reads fall back to their defaults.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

suspend fun ClearCalendarPrefs(preferences: SharedPreferences) {
    // All removals go into one editor and are applied together, and keys that are not present are
    // skipped.
    preferences.edit {
        remove("calendar_list_bg_color")
        remove("calendar_list_bg_color_alpha")
        remove("calendar_list_text_color")
        remove("calendar_list_system_dark_theme")
        remove("calendar_list_text_size")
        remove("calendar_list_week_start")
        remove("calendar_list_sort_v2")
        remove("calendar_list_show_completed_tasks")
    }
}
