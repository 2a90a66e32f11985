/*
 * Saves the focus view filter as an int preference.
 */
package app.widget2

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

class SetFocusViewFilter(private val preferences: SharedPreferences, private val value: Int) {
    operator fun invoke(scope: CoroutineScope) {
        val edit = preferences.edit()
        // ClearFocusPrefs deletes this same key.
        edit.putInt("focus_view_filter", value)
        edit.apply()
    }
}
