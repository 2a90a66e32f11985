/*
 * Saves the show-completed-tasks flag as a boolean preference, committed with apply().
 */
package app.widget2

import android.content.SharedPreferences

fun EisenhowerShowCompletedSaver(preferences: SharedPreferences, value: Boolean) {
    val editor = preferences.edit()
    editor.putBoolean("eisenhower_matrix_show_completed_tasks", value)
    editor.apply()
}
