/*
 * Stores the list text color as an Int, writing 0 when null.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

suspend fun SaveTextColor(preferences: SharedPreferences, textColor: Number?) {
    preferences.edit {
        putInt("calendar_list_text_color", textColor?.toInt() ?: 0)
    }
}
