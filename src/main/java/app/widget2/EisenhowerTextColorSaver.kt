/*
 * Saves the text color as an int; a null value is stored as 0, and any other Number is truncated
 * by toInt.
 */
package app.widget2

import android.content.SharedPreferences

fun EisenhowerTextColorSaver(preferences: SharedPreferences, value: Number?) {
    val editor = preferences.edit()
    val colorValue = value?.toInt() ?: 0
    editor.putInt("eisenhower_matrix_text_color", colorValue)
    editor.apply()
}
