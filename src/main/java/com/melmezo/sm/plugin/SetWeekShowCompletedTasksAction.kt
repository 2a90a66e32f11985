/*
 * Saves whether completed tasks are shown in the week view, under week_show_completed_tasks, when
 * invoked; the scope is unused.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

import kotlinx.coroutines.CoroutineScope

class SetWeekShowCompletedTasksAction(private val preferences: SharedPreferences, private val show: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.edit().putBoolean("week_show_completed_tasks", show).apply()
    }
}
