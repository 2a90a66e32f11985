/*
 * Stores sort under eisenhower_matrix_sort_v2; a null sort removes that key, as putString
 * documents.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun saveEisenhowerMatrixSort(preferences: SharedPreferences, sort: String?) {
    preferences.edit().putString("eisenhower_matrix_sort_v2", sort).apply()
}
