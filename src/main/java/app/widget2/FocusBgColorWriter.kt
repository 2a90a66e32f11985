/*
 * Stores the color as an int through toInt, so 2.9 gives 2 and null gives 0.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class FocusBgColorWriter(
    private val preferences: SharedPreferences,
    private val color: Number?
) {
    fun write() {
        preferences.edit {
            putInt("focus_bg_color", color?.toInt() ?: 0)
        }
    }
}
