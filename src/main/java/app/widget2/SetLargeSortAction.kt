/*
 * Writes the given sort String as-is under the large widget's sort key, overwriting any earlier
 * choice.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class SetLargeSortAction(
    private val preferences: SharedPreferences,
    private val sort: String
){
    fun execute() {
        preferences.edit {
            putString("task_list_large_sort_v2", sort)
        }
    }
}
