/*
 * Saves whether the large widget shows dates; apply() persists it in the background.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SetLargeShowDate(preferences: SharedPreferences, showDate: Boolean) {
    preferences.edit().putBoolean("task_list_large_show_date", showDate).apply()
}
