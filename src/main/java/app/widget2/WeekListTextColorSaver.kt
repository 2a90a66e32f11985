/*
 * Writes the week-list text color preference when invoked; the scope argument is unused.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope

class WeekListTextColorSaver(
    private val preferences: SharedPreferences,
    private val color: Number?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope): Unit {
        preferences.edit {
            // Null is stored as 0, and a Float such as 2.7 truncates to 2.
            putInt("week_list_text_color", color?.toInt() ?: 0)
        }
    }
}
