/*
 * Saves the medium text color as an Int preference when save() runs.
 */
package app.widget2

import android.content.SharedPreferences

class MediumTextColorSaver(private val preferences: SharedPreferences, private val number : Number?){

    fun save() {
        val editor = preferences.edit()
        // A null number becomes 0; a Double such as 3.9 is truncated to 3 by toInt().
        editor.putInt("task_list_medium_text_color", number?.toInt()?:0)
        editor.apply()
    }
}
