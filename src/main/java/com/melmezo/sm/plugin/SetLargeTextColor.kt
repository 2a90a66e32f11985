/*
 * Saves the large text color as an int; null is stored as 0 and fractions truncate.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SetLargeTextColor(preferences: SharedPreferences, color: Number?) {
    preferences.edit().putInt("task_list_large_text_color", color?.toInt() ?: 0).apply()
}
