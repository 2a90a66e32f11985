/*
 * Saves the matrix text color as an Int through toInt(), and null stores 0.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SaveEisenhowerTextColor(preferences: SharedPreferences, textColor: Number?) {
    preferences.edit().putInt("eisenhower_matrix_text_color", textColor?.toInt() ?: 0).apply()
}
