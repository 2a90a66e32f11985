/*
 * Saves the focus stats date as an int preference.
 */
package app.widget2

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

class SetFocusStatsDate(private val preferences: SharedPreferences, private val value: Int) {
    operator fun invoke(scope: CoroutineScope) {
        val edit = preferences.edit()
        // The int is stored as given and replaces any earlier value.
        edit.putInt("focus_stats_date", value)
        edit.apply()
    }
}
