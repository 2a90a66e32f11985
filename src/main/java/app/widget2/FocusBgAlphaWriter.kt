/*
 * Saves the alpha float under one preferences key; edit applies the change asynchronously by
 * default.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

class FocusBgAlphaWriter(
    private val preferences: SharedPreferences,
    private val alpha: Float
) {
    fun write() {
        preferences.edit {
            putFloat("focus_bg_color_alpha", alpha)
        }
    }
}
