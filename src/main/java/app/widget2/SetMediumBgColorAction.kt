/*
 * Saves the medium widget's background colour as an Int.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class SetMediumBgColorAction(
    private val preferences: SharedPreferences,
    private val color: Number?
){
    fun execute() {
        preferences.edit {
            // Null becomes 0, and a Double such as 3.7 truncates to 3.
            putInt("task_list_medium_bg_color", color?.toInt() ?: 0)
        }
    }
}
