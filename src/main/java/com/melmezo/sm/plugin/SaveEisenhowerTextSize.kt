/*
 * Stores the Eisenhower-matrix text size Int unchanged, with no range check.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SaveEisenhowerTextSize(preferences: SharedPreferences, textSize: Int) {
    preferences.edit().putInt("eisenhower_matrix_text_size", textSize).apply()
}
