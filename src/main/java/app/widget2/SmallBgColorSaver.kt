/*
 * Saves the small background color as an Int preference, storing 0 when the number is null.
 */
package app.widget2

import android.content.SharedPreferences

class SmallBgColorSaver(private val preferences: SharedPreferences, private val number : Number?){

    fun save() {
        val editor = preferences.edit()
        editor.putInt("task_list_small_bg_color", number?.toInt()?:0)
        editor.apply()
    }
}
