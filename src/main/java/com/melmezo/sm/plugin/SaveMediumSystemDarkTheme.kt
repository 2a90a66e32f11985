/*
 * Saves the medium list's system-dark-theme flag as a Boolean, overwriting any earlier value.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

fun SaveMediumSystemDarkTheme(preferences: SharedPreferences, systemDarkTheme: Boolean) {
    preferences.edit().putBoolean("task_list_medium_system_dark_theme", systemDarkTheme)
        .apply()
}
