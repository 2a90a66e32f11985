/*
 * Saves the large sort order under the sort_v2 key, overwriting any previous value.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SetLargeSortOrder(preferences: SharedPreferences, sortOrder: String) {
    preferences.edit().putString("task_list_large_sort_v2", sortOrder).apply()
}
