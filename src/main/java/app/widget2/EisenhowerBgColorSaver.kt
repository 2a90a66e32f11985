/*
 * Saves the background color as an int under a single preferences key.
 */
package app.widget2

import android.content.SharedPreferences

fun EisenhowerBgColorSaver(preferences: SharedPreferences, value: Number?) {
    val editor = preferences.edit()
    // A null value is stored as 0, and any other Number is truncated by toInt, so 1.9 becomes 1.
    val colorValue = value?.toInt() ?: 0
    val intValue = colorValue.toInt()
    editor.putInt("eisenhower_matrix_bg_color", intValue)
    editor.apply()
}
