/*
 * Saves the focus stats view filter as an int preference.
 */
package app.widget2

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

class SetFocusStatsViewFilter(private val preferences: SharedPreferences, private val value: Int) {
    operator fun invoke(scope: CoroutineScope) {
        val edit = preferences.edit()
        // This key is separate from focus_view_filter, which ClearFocusPrefs removes.
        edit.putInt("focus_stats_view_filter", value)
        edit.apply()
    }
}
