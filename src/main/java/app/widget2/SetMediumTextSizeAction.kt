/*
 * Stores the Int text size for the medium widget exactly as given, overwriting the previously
 * stored size.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class SetMediumTextSizeAction(
    private val preferences: SharedPreferences,
    private val size: Int
){
    fun execute() {
        preferences.edit {
            putInt("task_list_medium_text_size", size)
        }
    }
}
