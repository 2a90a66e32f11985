/*
 * Saves the medium text size Int as given, with no range check.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

fun SaveMediumTextSize(preferences: SharedPreferences, textSize: Int) {
    preferences.edit().putInt("task_list_medium_text_size", textSize).apply()
}
