/*
 * Saves the show-date boolean for the large widget, applied asynchronously through edit without
 * blocking the caller.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class SetLargeShowDateAction(
    private val preferences: SharedPreferences,
    private val showDate: Boolean
){
    fun execute() {
        preferences.edit {
            putBoolean("task_list_large_show_date", showDate)
        }
    }
}
