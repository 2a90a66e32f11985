/*
 * Stores whether the Eisenhower matrix shows completed tasks; apply() writes it asynchronously.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SaveEisenhowerShowCompleted(preferences: SharedPreferences, showCompleted: Boolean) {
    preferences.edit().putBoolean("eisenhower_matrix_show_completed_tasks", showCompleted).apply()
}
