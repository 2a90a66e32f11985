/*
 * Writes the text color as an int; a null color is stored as 0.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class FocusTextColorWriter(
    private val preferences: SharedPreferences,
    private val color: Number?
) {
    fun write() {
        preferences.edit {
            putInt("focus_text_color", color?.toInt() ?: 0)
        }
    }
}
