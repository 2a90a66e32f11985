/*
 * Saves the given show-completed flag under week_show_completed_tasks, a key that
 * ClearWeekPrefsSuspend also removes.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class SaveWeekShowCompletedSuspend(private val preferences: SharedPreferences, private val showCompleted: Boolean) {

    fun invokeSuspend() {
        preferences.edit {
            putBoolean("week_show_completed_tasks", showCompleted)
        }
    }
}
