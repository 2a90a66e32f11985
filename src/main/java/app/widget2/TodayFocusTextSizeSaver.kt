/*
 * Writes the today-focus text size as an Int preference in a single SharedPreferences edit when
 * invoked; the CoroutineScope argument is unused.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope

class TodayFocusTextSizeSaver(
    private val preferences: SharedPreferences,
    private val size: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope): Unit {
        preferences.edit {
            putInt("today_focus_stats_text_size", size)
        }
    }
}
