/*
 * Saves the focus stats background color as an int preference.
 */
package app.widget2

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

class SetFocusStatsBgColor(private val preferences: SharedPreferences, private val value: Number?) {
    operator fun invoke(scope: CoroutineScope) {
        val edit = preferences.edit()
        // Null is stored as 0, and toInt truncates, so 3.9 becomes 3.
        edit.putInt("focus_stats_bg_color", if (value == null) 0 else value.toInt())
        edit.apply()
    }
}
