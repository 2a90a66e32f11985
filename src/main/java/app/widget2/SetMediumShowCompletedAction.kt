/*
 * Writes the show-completed boolean for the medium widget, replacing any earlier value once the
 * asynchronous apply runs.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class SetMediumShowCompletedAction(
    private val preferences: SharedPreferences,
    private val showCompleted: Boolean
){
    fun execute() {
        preferences.edit {
            putBoolean("task_list_medium_show_completed_tasks", showCompleted)
        }
    }
}
