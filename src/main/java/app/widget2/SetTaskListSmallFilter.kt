/*
 * Saves the filter string; passing a null filter removes the stored key.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

fun SetTaskListSmallFilter(preferences: SharedPreferences, filter: String?) {
    preferences.edit { putString("task_list_small_filter", filter) }
}
