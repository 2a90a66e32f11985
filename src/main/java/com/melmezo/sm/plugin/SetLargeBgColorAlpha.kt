/*
 * Saves the large background alpha exactly as given; no range check clamps it.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun SetLargeBgColorAlpha(preferences: SharedPreferences, alpha: Float) {
    preferences.edit().putFloat("task_list_large_bg_color_alpha", alpha).apply()
}
