/*
 * Writes the filter string to a preference; passing null removes the stored key instead.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

/**
 * 保存筛选条件
 */
internal class SaveTaskListSmallFilter(
    private val preferences: SharedPreferences,
    private val filter: String?
) {
    suspend operator fun invoke() {
        preferences.edit().putString("task_list_small_filter", filter).apply()
    }
}
