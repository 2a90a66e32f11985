/*
 * Stores the calendar-list sort string unchanged, without validating it.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SaveCalendarListSort(preferences: SharedPreferences, sort: String) {
    preferences.edit().putString("calendar_list_sort_v2", sort).apply()
}
