/*
 * Writes the week-list text size as an Int preference in one SharedPreferences edit when invoked,
 * storing the value without a range check.
 */
package app.widget2

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope

class WeekListTextSizeSaver(
    private val preferences: SharedPreferences,
    private val size: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope): Unit {
        preferences.edit {
            putInt("week_list_text_size", size)
        }
    }
}
