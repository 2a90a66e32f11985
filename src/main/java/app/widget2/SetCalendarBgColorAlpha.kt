/*
 * Saves the calendar background alpha float unchanged, written without blocking on disk.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

internal fun SetCalendarBgColorAlpha(
    preferences: SharedPreferences,
    alpha: Float,
) {
    preferences.edit(commit = false) {
        putFloat("calendar_bg_color_alpha", alpha)
    }
}
