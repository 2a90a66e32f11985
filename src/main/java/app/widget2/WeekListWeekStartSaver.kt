/*
 * Writes the week-list week start as an Int preference when invoked; the value is stored as given
 * and the scope argument is unused.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope

class WeekListWeekStartSaver(
    private val preferences: SharedPreferences,
    private val weekStart: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope): Unit {
        preferences.edit {
            putInt("week_list_week_start", weekStart)
        }
    }
}
