/*
 * Erases all nine calendar widget options in one batched edit, so later reads get whatever
 * defaults their callers supply.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Remove the calendar widget settings
 */
internal fun ClearCalendarSettings(preferences: SharedPreferences) {
    // With commit false the edit is applied: memory updates at once and the disk write happens
    // later.
    preferences.edit(commit = false) {
        remove("calendar_bg_color")
        remove("calendar_bg_color_alpha")
        remove("calendar_text_color")
        remove("calendar_system_dark_theme")
        remove("calendar_text_size")
        remove("calendar_week_start")
        remove("calendar_show_lunar")
        remove("calendar_show_completed_tasks")
        remove("calendar_color_priority_v2")
    }
}
