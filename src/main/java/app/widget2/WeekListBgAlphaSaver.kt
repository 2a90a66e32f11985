/*
 * Writes the week-list background alpha as a Float preference when invoked, storing the value
 * unchanged with no range check.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope

class WeekListBgAlphaSaver(
    private val preferences: SharedPreferences,
    private val alpha: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope): Unit {
        preferences.edit {
            putFloat("week_list_bg_color_alpha", alpha)
        }
    }
}
