/*
 * Saves the focus stats system dark theme flag as a boolean preference.
 */
package app.widget2

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

class SetFocusStatsSystemDarkTheme(private val preferences: SharedPreferences, private val value: Boolean) {
    operator fun invoke(scope: CoroutineScope) {
        val edit = preferences.edit()
        // False is written as a value rather than removing the key.
        edit.putBoolean("focus_stats_system_dark_theme", value)
        edit.apply()
    }
}
