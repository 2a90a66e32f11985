/*
 * Saves the calendar color priority string under its versioned key.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

internal fun SetCalendarColorPriority(
    preferences: SharedPreferences,
    colorPriority: String?,
) {
    preferences.edit(commit = false) {
        // Passing null here removes the key.
        putString("calendar_color_priority_v2", colorPriority)
    }
}
