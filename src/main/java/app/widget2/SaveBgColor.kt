/*
 * Stores the background color as an Int through toInt, writing 0 for null.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

suspend fun SaveBgColor(preferences: SharedPreferences, bgColor: Number?) {
    preferences.edit {
        putInt("calendar_list_bg_color", bgColor?.toInt() ?: 0)
    }
}
