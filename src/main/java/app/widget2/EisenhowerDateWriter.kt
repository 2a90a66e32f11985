/*
 * Stores one integer date under a fixed preferences key when write() is called.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class EisenhowerDateWriter(
    private val preferences: SharedPreferences,
    private val date: Int
) {
    fun write() {
        preferences.edit {
            putInt("eisenhower_matrix_date", date)
        }
    }
}
