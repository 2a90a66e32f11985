/*
 * Persists the show-date flag as a boolean preference when save() runs; apply() writes
 * asynchronously.
 */
package app.widget2

import android.content.SharedPreferences

class MediumShowDateSaver(private val preferences: SharedPreferences, private val showDate: Boolean){

    fun save() {
        val editor = preferences.edit()
        editor.putBoolean("task_list_medium_show_date", showDate)
        editor.apply()
    }
}
