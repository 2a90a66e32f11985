/*
 * Saves the medium sort string; passing null removes the key instead.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

fun SaveMediumSortV2(preferences: SharedPreferences, sortV2: String?) {
    preferences.edit().putString("task_list_medium_sort_v2", sortV2).apply()
}
