/*
 * Stores whether the calendar shows completed tasks.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SharedPreferences.setCalendarShowCompletedTasks(value: Boolean) {
    // clearCalendarPrefs removes this key, so the flag is lost after a reset.
    edit()
        .putBoolean(
            "calendar_show_completed_tasks",
            value
        )
        .apply()
}
