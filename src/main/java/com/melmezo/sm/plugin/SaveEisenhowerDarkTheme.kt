/*
 * Stores the matrix's system dark theme flag as a Boolean; apply() writes it asynchronously.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SaveEisenhowerDarkTheme(preferences: SharedPreferences, darkTheme: Boolean) {
    preferences.edit().putBoolean("eisenhower_matrix_system_dark_theme", darkTheme).apply()
}
