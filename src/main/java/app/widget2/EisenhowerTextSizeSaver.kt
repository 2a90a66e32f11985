/*
 * Saves the given text size int unchanged under its preferences key.
 */
package app.widget2

import android.content.SharedPreferences

fun EisenhowerTextSizeSaver(preferences: SharedPreferences, value: Int) {
    val editor = preferences.edit()
    editor.putInt("eisenhower_matrix_text_size", value)
    editor.apply()
}
