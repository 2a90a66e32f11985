/*
 * Stores the dark-theme flag as a boolean under a fixed preferences key on write().
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class FocusDarkThemeWriter(
    private val preferences: SharedPreferences,
    private val darkTheme: Boolean
) {
    fun write() {
        preferences.edit {
            putBoolean("focus_system_dark_theme", darkTheme)
        }
    }
}
