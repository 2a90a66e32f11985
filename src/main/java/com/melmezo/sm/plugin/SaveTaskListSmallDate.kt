/*
 * Writes the date value to an int preference; the call returns before the disk write finishes.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

/**
 * 保存日期过滤
 */
internal class SaveTaskListSmallDate(
    private val preferences: SharedPreferences,
    private val date: Int
) {
    suspend operator fun invoke() {
        preferences.edit().putInt("task_list_small_date", date).apply()
    }
}
