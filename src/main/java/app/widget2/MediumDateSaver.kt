/*
 * Stores the date integer under the medium task-list date key; apply() writes it asynchronously.
 */
package app.widget2

import android.content.SharedPreferences

class MediumDateSaver(private val preferences: SharedPreferences, private val date: Int){

    fun save() {
        val editor = preferences.edit()
        editor.putInt("task_list_medium_date", date)
        editor.apply()
    }
}
