/*
 * Saves the flag for following the system dark theme, written asynchronously by apply.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

internal fun SetCalendarSystemDarkTheme(
    preferences: SharedPreferences,
    darkTheme: Boolean,
) {
    preferences.edit(commit = false) {
        putBoolean("calendar_system_dark_theme", darkTheme)
    }
}
