/*
 * Saves the small background alpha Float unchanged; ClearSmallPrefs later removes this key.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

fun SaveSmallBgColorAlpha(preferences: SharedPreferences, alpha: Float) {
    preferences.edit().putFloat("task_list_small_bg_color_alpha", alpha)
        .apply()
}
