/*
 * Removes nine week-list settings from the given preferences when invoked, including sort, week
 * start, date display and completed-task visibility; the coroutine scope is unused.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

import kotlinx.coroutines.CoroutineScope

class ClearWeekListPrefsAction(private val preferences: SharedPreferences) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Removing a key that is absent does nothing, so a second call leaves the same result.
        preferences.edit()
            .remove("week_list_bg_color")
            .remove("week_list_bg_color_alpha")
            .remove("week_list_text_color")
            .remove("week_list_system_dark_theme")
            .remove("week_list_text_size")
            .remove("week_list_week_start")
            .remove("week_list_sort_v2")
            .remove("week_show_date")
            .remove("week_show_completed_tasks")
            .apply()
    }
}
