/*
 * Stores the given Int under the large widget's date key, overwriting any previous value.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class SetLargeDateAction(
    private val preferences: SharedPreferences,
    private val date: Int
){
    fun execute() {
        preferences.edit {
            putInt("task_list_large_date", date)
        }
    }
}
