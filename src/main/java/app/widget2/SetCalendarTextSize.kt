/*
 * Saves the calendar text size integer as given, with no range check.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

internal fun SetCalendarTextSize(
    preferences: SharedPreferences,
    textSize: Int,
) {
    preferences.edit(commit = false) {
        putInt("calendar_text_size", textSize)
    }
}
