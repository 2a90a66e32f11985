/*
 * Clears the nine small task-list keys in one editor batch, so later reads return the caller's
 * default values.
 */
package app.widget2

import android.content.SharedPreferences

class SmallPrefsClearer(private val preferences: SharedPreferences) {

    /**
     * save() only deletes keys and stores nothing.
     */
    fun save() {
        val editor = preferences.edit()
        // All removals share one editor, so apply() commits them together; keys that were never
        // set are skipped.
        editor.remove("task_list_small_filter")
            .remove("task_list_small_system_dark_theme")
            .remove("task_list_small_bg_color")
            .remove("task_list_small_bg_color_alpha")
            .remove("task_list_small_text_size")
            .remove("task_list_small_text_color")
            .remove("task_list_small_date")
            .remove("task_list_small_sort_v2")
            .remove("task_list_small_show_completed_tasks")
        editor.apply()
    }
}
