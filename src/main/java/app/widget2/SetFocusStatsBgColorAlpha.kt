/*
 * Saves the focus stats background alpha as a float preference.
 */
package app.widget2

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

class SetFocusStatsBgColorAlpha(private val preferences: SharedPreferences, private val value: Float) {
    operator fun invoke(scope: CoroutineScope) {
        val edit = preferences.edit()
        edit.putFloat("focus_stats_bg_color_alpha", value)
        // apply updates the in-memory values at once and writes them to disk asynchronously.
        edit.apply()
    }
}
