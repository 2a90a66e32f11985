/*
 * Saves the medium date Int as given, overwriting any earlier value.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

fun SaveMediumDate(preferences: SharedPreferences, date: Int) {
    preferences.edit().putInt("task_list_medium_date", date).apply()
}
