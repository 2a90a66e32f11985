/*
 * Saves the calendar week-start integer unchanged and leaves what each value means to readers.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

internal fun SetCalendarWeekStart(
    preferences: SharedPreferences,
    weekStart: Int,
) {
    preferences.edit(commit = false) {
        putInt("calendar_week_start", weekStart)
    }
}
