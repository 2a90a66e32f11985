/*
 * Stores the text size exactly as given, with no range check.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

suspend fun SaveTextSize(preferences: SharedPreferences, textSize: Int) {
    preferences.edit {
        putInt("calendar_list_text_size", textSize)
    }
}
