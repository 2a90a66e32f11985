/*
 * Writes the sort string under the v2 key; a null sort removes that key.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

/**
 * 保存排序方式
 */
internal class SaveTaskListSmallSort(
    private val preferences: SharedPreferences,
    private val sort: String?
) {
    suspend operator fun invoke() {
        preferences.edit().putString("task_list_small_sort_v2", sort).apply()
    }
}
