/*
 * Saves the date under one preference key; edit applies it asynchronously.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

fun SetTaskListSmallDate(preferences: SharedPreferences, date: Int) {
    preferences.edit { putInt("task_list_small_date", date) }
}
