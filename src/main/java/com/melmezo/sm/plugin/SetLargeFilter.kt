/*
 * Saves the large widget's filter string, replacing any earlier filter value.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SetLargeFilter(preferences: SharedPreferences, filter: String) {
    preferences.edit().putString("task_list_large_filter", filter).apply()
}
