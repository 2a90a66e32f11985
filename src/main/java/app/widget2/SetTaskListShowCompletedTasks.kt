/*
 * Persists whether the large task list shows completed tasks, written asynchronously via apply().
 */
package app.widget2

import android.content.SharedPreferences

fun SetTaskListShowCompletedTasks(preferences: SharedPreferences, showCompletedTasks: Boolean) {
	preferences.edit()
		.putBoolean("task_list_large_show_completed_tasks", showCompletedTasks)
		.apply()
}
