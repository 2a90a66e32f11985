/*
 * Clears ten matrix widget keys through one editor, so a single apply() commits all removals
 * together.
 */
package app.widget2

import android.content.SharedPreferences

fun EisenhowerPrefsReset(preferences: SharedPreferences) {
    val editor = preferences.edit()
    // Removing a key that is absent does nothing, so the reset can run any number of times.
    editor.remove("eisenhower_matrix_filter")
    editor.remove("eisenhower_matrix_system_dark_theme")
    editor.remove("eisenhower_matrix_bg_color")
    editor.remove("eisenhower_matrix_bg_color_alpha")
    editor.remove("eisenhower_matrix_text_size")
    editor.remove("eisenhower_matrix_text_color")
    editor.remove("eisenhower_matrix_date")
    editor.remove("eisenhower_matrix_sort_v2")
    editor.remove("eisenhower_matrix_show_date")
    editor.remove("eisenhower_matrix_show_completed_tasks")
    editor.apply()
}
