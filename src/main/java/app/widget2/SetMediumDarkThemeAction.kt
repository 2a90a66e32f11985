/*
 * Stores the dark-theme boolean under the medium widget's system-dark-theme key, applied
 * asynchronously through edit.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class SetMediumDarkThemeAction(
    private val preferences: SharedPreferences,
    private val darkTheme: Boolean
){
    fun execute() {
        preferences.edit {
            putBoolean("task_list_medium_system_dark_theme", darkTheme)
        }
    }
}
