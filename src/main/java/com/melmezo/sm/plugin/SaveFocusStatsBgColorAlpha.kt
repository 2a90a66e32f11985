/*
 * Stores the alpha Float as given under focus_stats_bg_color_alpha, applied asynchronously.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun saveFocusStatsBgColorAlpha(preferences: SharedPreferences, alpha: Float) {
    preferences.edit().putFloat("focus_stats_bg_color_alpha", alpha).apply()
}
