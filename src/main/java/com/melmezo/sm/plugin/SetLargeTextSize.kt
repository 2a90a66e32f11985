/*
 * Saves the large text size int with no bounds check on the value.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SetLargeTextSize(preferences: SharedPreferences, size: Int) {
    preferences.edit().putInt("task_list_large_text_size", size).apply()
}
