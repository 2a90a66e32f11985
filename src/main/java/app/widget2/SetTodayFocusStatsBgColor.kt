/*
 * Saves the background color as an int; null becomes 0 and fractions truncate.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

fun SetTodayFocusStatsBgColor(preferences: SharedPreferences, color: Number?) {
    preferences.edit { putInt("today_focus_stats_bg_color", color?.toInt() ?: 0) }
}
