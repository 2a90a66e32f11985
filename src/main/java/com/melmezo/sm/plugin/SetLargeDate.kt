/*
 * Saves the large widget's date setting as a plain int, written asynchronously.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SetLargeDate(preferences: SharedPreferences, date: Int) {
    preferences.edit().putInt("task_list_large_date", date).apply()
}
