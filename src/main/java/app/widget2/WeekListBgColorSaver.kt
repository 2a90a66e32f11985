/*
 * Writes the week-list background color preference when invoked; the scope argument is unused.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope

class WeekListBgColorSaver(
    private val preferences: SharedPreferences,
    private val color: Number?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope): Unit {
        preferences.edit {
            // A null color becomes 0, and fractional Numbers truncate toward zero.
            putInt("week_list_bg_color", color?.toInt() ?: 0)
        }
    }
}
