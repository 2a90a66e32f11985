/*
 * Saves the large background color as an int; null becomes 0 and 2.9 becomes 2.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SetLargeBgColor(preferences: SharedPreferences, color: Number?) {
    preferences.edit().putInt("task_list_large_bg_color", color?.toInt() ?: 0).apply()
}
