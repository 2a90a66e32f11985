/*
 * Saves the show-date flag as a boolean preference, committed with apply().
 */
package app.widget2

import android.content.SharedPreferences

fun EisenhowerShowDateSaver(preferences: SharedPreferences, value: Boolean) {
    val editor = preferences.edit()
    editor.putBoolean("eisenhower_matrix_show_date", value)
    editor.apply()
}
