/*
 * Stores the week start value as an Int unchanged, and ClearCalendarPrefs removes it.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

suspend fun SaveWeekStart(preferences: SharedPreferences, weekStart: Int) {
    preferences.edit {
        putInt("calendar_list_week_start", weekStart)
    }
}
