/*
 * Saves the small background colour as an Int, storing 0 for a null number.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

fun SaveSmallBgColor(preferences: SharedPreferences, number: Number?) {
    preferences.edit().putInt("task_list_small_bg_color", number?.toInt() ?: 0)
        .apply()
}
