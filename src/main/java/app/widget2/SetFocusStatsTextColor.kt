/*
 * Saves the focus stats text color as an int preference.
 */
package app.widget2

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

class SetFocusStatsTextColor(private val preferences: SharedPreferences, private val value: Number?) {
    operator fun invoke(scope: CoroutineScope) {
        val edit = preferences.edit()
        // Null is stored as 0, and toInt truncates, so 2.7 becomes 2.
        edit.putInt("focus_stats_text_color", if (value == null) 0 else value.toInt())
        edit.apply()
    }
}
