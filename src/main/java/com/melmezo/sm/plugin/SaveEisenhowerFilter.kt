/*
 * Stores the Eisenhower-matrix filter string as given, without checking its value.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SaveEisenhowerFilter(preferences: SharedPreferences, filter: String) {
    preferences.edit().putString("eisenhower_matrix_filter", filter).apply()
}
