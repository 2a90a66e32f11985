/*
 * Stores the text colour as an Int: null becomes 0, and fractional Numbers truncate toward zero.
 */
package app.widget2

import android.content.SharedPreferences

fun SetTaskListTextColor(preferences: SharedPreferences, textColor: Number?) {
	preferences.edit()
		.putInt("task_list_large_text_color", textColor?.toInt() ?: 0)
		.apply()
}
