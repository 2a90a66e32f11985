/*
 * Saves the large task list's filter string exactly as given.
 */
package app.widget2

import android.content.SharedPreferences

fun SetTaskListFilter(preferences: SharedPreferences, filter: String) {
	preferences.edit()
		.putString("task_list_large_filter", filter)
		.apply()
}
