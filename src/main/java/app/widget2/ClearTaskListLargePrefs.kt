/*
 * Deletes the ten task_list_large keys in a single editor, so all of them disappear together.
 */
package app.widget2

import android.content.SharedPreferences

fun ClearTaskListLargePrefs(preferences: SharedPreferences) {
	// apply() updates memory immediately and writes to disk in the background.
	preferences.edit()
		.remove("task_list_large_filter")
		.remove("task_list_large_system_dark_theme")
		.remove("task_list_large_bg_color")
		.remove("task_list_large_bg_color_alpha")
		.remove("task_list_large_text_size")
		.remove("task_list_large_text_color")
		.remove("task_list_large_date")
		.remove("task_list_large_sort_v2")
		.remove("task_list_large_show_date")
		.remove("task_list_large_show_completed_tasks")
		.apply()
}
