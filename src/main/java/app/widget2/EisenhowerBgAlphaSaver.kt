/*
 * Saves the widget background alpha as a float; apply() updates memory at once and writes to disk
 * in the background.
 */
package app.widget2

import android.content.SharedPreferences

fun EisenhowerBgAlphaSaver(preferences: SharedPreferences, value: Float) {
    val editor = preferences.edit()
    editor.putFloat("eisenhower_matrix_bg_color_alpha", value)
    editor.apply()
}
