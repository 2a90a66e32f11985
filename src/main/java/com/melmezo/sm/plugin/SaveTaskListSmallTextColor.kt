/*
 * Writes the text color as an int preference; a null color is stored as 0, and other Number types
 * go through toInt().
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

/**
 * 保存字体颜色设置
 */
internal class SaveTaskListSmallTextColor(
    private val preferences: SharedPreferences,
    private val color: Number?
) {
    suspend operator fun invoke() {
        preferences.edit().putInt("task_list_small_text_color", color?.toInt() ?: 0).apply()
    }
}
