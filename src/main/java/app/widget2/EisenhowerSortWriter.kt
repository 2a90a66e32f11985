/*
 * Saves the sort string under its own fixed preferences key whenever write() is called.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class EisenhowerSortWriter(
    private val preferences: SharedPreferences,
    private val sort: String
) {
    fun write() {
        preferences.edit {
            putString("eisenhower_matrix_sort_v2", sort)
        }
    }
}
