/*
 * Saves the matrix background color as an Int: null stores 0, and a Long outside the Int range is
 * truncated.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SaveEisenhowerBgColor(preferences: SharedPreferences, bgColor: Number?) {
    preferences.edit().putInt("eisenhower_matrix_bg_color", bgColor?.toInt() ?: 0).apply()
}
