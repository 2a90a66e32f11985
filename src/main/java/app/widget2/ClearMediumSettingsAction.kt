/*
 * Deletes ten medium widget task-list preferences in one editor batch, so later reads of those
 * keys get whatever default the reader supplies.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class ClearMediumSettingsAction(
    private val preferences: SharedPreferences
){
    fun execute() {
        // The core-ktx edit block applies every removal together through apply(), which writes
        // asynchronously.
        preferences.edit {
        remove("task_list_medium_filter")
            .remove("task_list_medium_system_dark_theme")
            .remove("task_list_medium_bg_color")
            .remove("task_list_medium_bg_color_alpha")
            .remove("task_list_medium_text_size")
            .remove("task_list_medium_text_color")
            .remove("task_list_medium_date")
            .remove("task_list_medium_sort_v2")
            .remove("task_list_medium_show_date")
            .remove("task_list_medium_show_completed_tasks")
        }
    }
}
