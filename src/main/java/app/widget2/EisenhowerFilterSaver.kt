/*
 * Saves the filter string; passing null removes the key instead of storing a value.
 */
package app.widget2

import android.content.SharedPreferences

fun EisenhowerFilterSaver(preferences: SharedPreferences, value: String?) {
    val editor = preferences.edit()
    editor.putString("eisenhower_matrix_filter", value)
    editor.apply()
}
