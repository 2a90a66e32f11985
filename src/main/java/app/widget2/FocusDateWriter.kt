/*
 * Stores the integer date under its own preferences key when write() is called.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class FocusDateWriter(
    private val preferences: SharedPreferences,
    private val date: Int
) {
    fun write() {
        preferences.edit {
            putInt("focus_date", date)
        }
    }
}
