/*
 * Saves the text color as an int; null stores 0 and fractions truncate.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

fun SetTaskListSmallTextColor(preferences: SharedPreferences, color: Number?) {
    preferences.edit { putInt("task_list_small_text_color", color?.toInt() ?: 0) }
}
