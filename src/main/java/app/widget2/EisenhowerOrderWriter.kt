/*
 * Saves the order string under a fixed preferences key each time write() runs.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class EisenhowerOrderWriter(
    private val preferences: SharedPreferences,
    private val order: String
) {
    fun write() {
        preferences.edit {
            putString("eisenhower_matrix_order_v1", order)
        }
    }
}
