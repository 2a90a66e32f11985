/*
 * Writes the enabled flag to a boolean preference; apply() saves it to disk in the background
 * without blocking.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

/**
 * 保存深色模式开关
 */
internal class SaveTaskListSmallDarkTheme(
    private val preferences: SharedPreferences,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        preferences.edit().putBoolean("task_list_small_system_dark_theme", enabled).apply()
    }
}
