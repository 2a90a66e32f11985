/*
 * Saves the system dark theme flag as a boolean preference, committed with apply().
 */
package app.widget2

import android.content.SharedPreferences

fun EisenhowerDarkThemeSaver(preferences: SharedPreferences, value: Boolean) {
    val editor = preferences.edit()
    editor.putBoolean("eisenhower_matrix_system_dark_theme", value)
    editor.apply()
}
