/*
 * Deletes seven focus display settings from shared preferences in one edit, leaving every
 * focus_stats key untouched.
 */
package app.widget2

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

class ClearFocusPrefs(private val preferences: SharedPreferences) {
    operator fun invoke(scope: CoroutineScope) {
        val edit = preferences.edit()
        // The removals are queued on one editor so they take effect together.
        edit.remove("focus_bg_color")
            .remove("focus_bg_color_alpha")
            .remove("focus_text_color")
            .remove("focus_system_dark_theme")
            .remove("focus_text_size")
            .remove("focus_date")
            .remove("focus_view_filter")
        edit.apply()
    }
}
