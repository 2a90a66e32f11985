/*
 * Writes the showCompleted flag to a boolean preference, which apply() queues to disk without
 * waiting.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

/**
 * 保存是否显示已完成任务
 */
internal class SaveTaskListSmallShowCompleted(
    private val preferences: SharedPreferences,
    private val showCompleted: Boolean
) {
    suspend operator fun invoke() {
        preferences.edit().putBoolean("task_list_small_show_completed_tasks", showCompleted).apply()
    }
}
