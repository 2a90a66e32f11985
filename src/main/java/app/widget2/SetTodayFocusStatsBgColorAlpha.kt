/*
 * Saves the background alpha float unchanged; nothing clamps it to a range.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

fun SetTodayFocusStatsBgColorAlpha(preferences: SharedPreferences, alpha: Float) {
    preferences.edit { putFloat("today_focus_stats_bg_color_alpha", alpha) }
}
