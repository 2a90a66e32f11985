/*
 * Removes the ten Eisenhower-matrix preference keys in one editor batch, so later reads get the
 * defaults their callers pass.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun ClearEisenhowerMatrixPrefs(preferences: SharedPreferences) {
    // A single apply() covers every removal, so readers never see a partly cleared set.
    preferences.edit()
        .remove("eisenhower_matrix_filter")
        .remove("eisenhower_matrix_system_dark_theme")
        .remove("eisenhower_matrix_bg_color")
        .remove("eisenhower_matrix_bg_color_alpha")
        .remove("eisenhower_matrix_text_size")
        .remove("eisenhower_matrix_text_color")
        .remove("eisenhower_matrix_date")
        .remove("eisenhower_matrix_sort_v2")
        .remove("eisenhower_matrix_show_date")
        .remove("eisenhower_matrix_show_completed_tasks")
        .apply()
}
