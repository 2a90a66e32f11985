/*
 * Stores the integer text size under a fixed preferences key when write() is called.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class FocusTextSizeWriter(
    private val preferences: SharedPreferences,
    private val size: Int
) {
    fun write() {
        preferences.edit {
            putInt("focus_text_size", size)
        }
    }
}
