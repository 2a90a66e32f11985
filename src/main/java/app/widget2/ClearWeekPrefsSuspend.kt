/*
 * Removes all nine week-list display settings from the given preferences in one edit, so later
 * reads of those keys get whatever default each reader supplies.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class ClearWeekPrefsSuspend(private val preferences: SharedPreferences) {

    fun invokeSuspend() {
        // The edit block collects the removals and applies them together when it ends.
        preferences.edit {
            remove("week_list_bg_color")
            remove("week_list_bg_color_alpha")
            remove("week_list_text_color")
            remove("week_list_system_dark_theme")
            remove("week_list_text_size")
            remove("week_list_week_start")
            remove("week_list_sort_v2")
            remove("week_show_date")
            remove("week_show_completed_tasks")
        }
    }
}
