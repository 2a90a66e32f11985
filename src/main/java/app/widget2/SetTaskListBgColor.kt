/*
 * Stores the background colour as an Int; a null value is saved as 0.
 */
package app.widget2

import android.content.SharedPreferences

fun SetTaskListBgColor(preferences: SharedPreferences, bgColor: Number?) {
	preferences.edit()
		.putInt("task_list_large_bg_color", bgColor?.toInt() ?: 0)
		.apply()
}
