/*
 * Saves the focus stats text size as an int preference.
 */
package app.widget2

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

class SetFocusStatsTextSize(private val preferences: SharedPreferences, private val value: Int) {
    operator fun invoke(scope: CoroutineScope) {
        val edit = preferences.edit()
        // The size is stored unchanged and replaces any earlier value.
        edit.putInt("focus_stats_text_size", value)
        edit.apply()
    }
}
