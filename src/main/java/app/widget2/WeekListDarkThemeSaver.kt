/*
 * Writes whether the week list follows the system dark theme as a Boolean preference when invoked;
 * the CoroutineScope argument is unused.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope

class WeekListDarkThemeSaver(
    private val preferences: SharedPreferences,
    private val dark: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope): Unit {
        preferences.edit {
            putBoolean("week_list_system_dark_theme", dark)
        }
    }
}
