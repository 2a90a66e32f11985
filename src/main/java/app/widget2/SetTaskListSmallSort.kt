/*
 * Saves the sort string under the v2 key; a null sort removes it.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

fun SetTaskListSmallSort(preferences: SharedPreferences, sort: String?) {
    preferences.edit { putString("task_list_small_sort_v2", sort) }
}
