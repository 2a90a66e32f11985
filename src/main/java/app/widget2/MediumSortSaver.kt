/*
 * Saves the sort string under the v2 sort key when save() runs; a null sort removes that key.
 */
package app.widget2

import android.content.SharedPreferences

class MediumSortSaver(private val preferences: SharedPreferences, private val sort: String?){

    fun save() {
        val editor = preferences.edit()
        editor.putString("task_list_medium_sort_v2", sort)
        editor.apply()
    }
}
