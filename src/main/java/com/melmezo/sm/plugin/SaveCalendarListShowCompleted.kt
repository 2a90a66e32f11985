/*
 * Stores whether the calendar list shows completed tasks; apply() writes it asynchronously.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SaveCalendarListShowCompleted(preferences: SharedPreferences, showCompleted: Boolean) {
    preferences.edit().putBoolean("calendar_list_show_completed_tasks", showCompleted).apply()
}
