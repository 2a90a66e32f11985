/*
 * Saves the medium background alpha Float as given, with no range check.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

fun SaveMediumBgColorAlpha(preferences: SharedPreferences, alpha: Float) {
    preferences.edit().putFloat("task_list_medium_bg_color_alpha", alpha)
        .apply()
}
