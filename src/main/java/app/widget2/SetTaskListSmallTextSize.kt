/*
 * Saves the text size exactly as given, with no range check applied.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

fun SetTaskListSmallTextSize(preferences: SharedPreferences, size: Int) {
    preferences.edit { putInt("task_list_small_text_size", size) }
}
