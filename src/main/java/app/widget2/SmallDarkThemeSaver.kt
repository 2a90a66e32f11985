/*
 * Writes the dark-theme flag as a boolean preference; apply() updates memory at once and disk
 * asynchronously.
 */
package app.widget2

import android.content.SharedPreferences

class SmallDarkThemeSaver(private val preferences: SharedPreferences, private val darkTheme: Boolean) {

    fun save() {
        val editor = preferences.edit()
        editor.putBoolean("task_list_small_system_dark_theme", darkTheme)
        editor.apply()
    }
}
