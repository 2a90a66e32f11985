/*
 * Persists the system-dark-theme flag for the large task list, written asynchronously via apply().
 */
package app.widget2

import android.content.SharedPreferences

fun SetTaskListSystemDarkTheme(preferences: SharedPreferences, systemDarkTheme: Boolean) {
	preferences.edit()
		.putBoolean("task_list_large_system_dark_theme", systemDarkTheme)
		.apply()
}
