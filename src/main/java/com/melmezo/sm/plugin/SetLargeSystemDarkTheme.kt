/*
 * Saves the large widget's system dark theme flag, which ClearLargeWidgetSettings removes again.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SetLargeSystemDarkTheme(preferences: SharedPreferences, enabled: Boolean) {
    preferences.edit().putBoolean("task_list_large_system_dark_theme", enabled).apply()
}
