/*
 * Writes the filter under the medium filter key on save(); a null filter removes that key instead.
 */
package app.widget2

import android.content.SharedPreferences

class MediumFilterSaver(private val preferences: SharedPreferences, private val filter: String?){

    fun save() {
        val editor = preferences.edit()
        editor.putString("task_list_medium_filter", filter)
        editor.apply()
    }
}
