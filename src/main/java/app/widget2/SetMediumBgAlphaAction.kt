/*
 * Stores the Float alpha exactly as passed under the medium widget's background alpha key.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class SetMediumBgAlphaAction(
    private val preferences: SharedPreferences,
    private val alpha: Float
){
    fun execute() {
        preferences.edit {
            putFloat("task_list_medium_bg_color_alpha", alpha)
        }
    }
}
