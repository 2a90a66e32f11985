/*
 * Saves the given sort string under week_list_sort_v2, a key ClearWeekPrefsSuspend also removes.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class SaveWeekSortSuspend(private val preferences: SharedPreferences, private val sort: String) {

    fun invokeSuspend() {
        preferences.edit {
            putString("week_list_sort_v2", sort)
        }
    }
}
