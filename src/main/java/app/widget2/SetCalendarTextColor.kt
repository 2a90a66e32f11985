/*
 * Stores the calendar text color as an int preference.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

internal fun SetCalendarTextColor(
    preferences: SharedPreferences,
    color: Number?,
) {
    preferences.edit(commit = false) {
        // A null color stores 0, and 12.7 would store 12.
        putInt("calendar_text_color", color?.toInt() ?: 0)
    }
}
