/*
 * Stores the Eisenhower-matrix background alpha as a Float, with no range check.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SaveEisenhowerBgAlpha(preferences: SharedPreferences, alpha: Float) {
    preferences.edit().putFloat("eisenhower_matrix_bg_color_alpha", alpha).apply()
}
