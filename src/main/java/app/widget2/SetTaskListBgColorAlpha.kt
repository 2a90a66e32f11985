/*
 * Saves the background alpha float as given, with no range clamping.
 */
package app.widget2

import android.content.SharedPreferences

fun SetTaskListBgColorAlpha(preferences: SharedPreferences, alpha: Float) {
	preferences.edit()
		.putFloat("task_list_large_bg_color_alpha", alpha)
		.apply()
}
