/*
 * Stores the sort order string under the calendar_list_sort_v2 key, which ClearCalendarPrefs also
 * removes.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

suspend fun SaveSortOrder(preferences: SharedPreferences, sortOrder: String) {
    preferences.edit {
        putString("calendar_list_sort_v2", sortOrder)
    }
}
