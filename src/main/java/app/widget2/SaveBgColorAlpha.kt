/*
 * Stores the background alpha as a float, which the edit extension applies asynchronously.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit

suspend fun SaveBgColorAlpha(preferences: SharedPreferences, bgColorAlpha: Float) {
    preferences.edit {
        putFloat("calendar_list_bg_color_alpha", bgColorAlpha)
    }
}
