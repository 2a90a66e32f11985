/*
 * Saves the medium filter string; a null filter removes the stored key.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

fun SaveMediumFilter(preferences: SharedPreferences, filter: String?) {
    preferences.edit().putString("task_list_medium_filter", filter).apply()
}
