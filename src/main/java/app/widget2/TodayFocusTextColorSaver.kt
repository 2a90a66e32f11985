/*
 * Writes the today-focus text color preference when invoked; the scope argument is unused.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope

class TodayFocusTextColorSaver(
    private val preferences: SharedPreferences,
    private val color: Number?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope): Unit {
        preferences.edit {
            // A null color is stored as 0, and a Double such as 1.9 truncates to 1.
            putInt("today_focus_stats_text_color", color?.toInt() ?: 0)
        }
    }
}
