/*
 * Stores the alpha as a Float preference when save() runs, unchanged and with no range check.
 */
package app.widget2

import android.content.SharedPreferences

class SmallBgColorAlphaSaver(private val preferences: SharedPreferences, private val alpha: Float) {

    fun save() {
        val editor = preferences.edit()
        editor.putFloat("task_list_small_bg_color_alpha", alpha)
        editor.apply()
    }
}
