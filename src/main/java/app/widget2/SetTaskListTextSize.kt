/*
 * Saves the text size Int unchanged, with no range check applied.
 */
package app.widget2

import android.content.SharedPreferences

fun SetTaskListTextSize(preferences: SharedPreferences, textSize: Int) {
	preferences.edit()
		.putInt("task_list_large_text_size", textSize)
		.apply()
}
