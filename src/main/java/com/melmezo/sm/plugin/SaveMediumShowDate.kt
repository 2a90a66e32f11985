/*
 * Saves whether the medium list shows dates, overwriting any earlier flag.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

fun SaveMediumShowDate(preferences: SharedPreferences, showDate: Boolean) {
    preferences.edit().putBoolean("task_list_medium_show_date", showDate).apply()
}
