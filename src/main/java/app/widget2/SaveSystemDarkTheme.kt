/*
 * Stores the system dark theme flag as a boolean, and ClearCalendarPrefs removes it again.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

suspend fun SaveSystemDarkTheme(preferences: SharedPreferences, systemDarkTheme: Boolean) {
    preferences.edit {
        putBoolean("calendar_list_system_dark_theme", systemDarkTheme)
    }
}
