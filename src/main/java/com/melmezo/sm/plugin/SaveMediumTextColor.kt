/*
 * Saves the medium text colour as an Int; a null number is stored as 0.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

fun SaveMediumTextColor(preferences: SharedPreferences, number: Number?) {
    preferences.edit().putInt("task_list_medium_text_color", number?.toInt() ?: 0)
        .apply()
}
