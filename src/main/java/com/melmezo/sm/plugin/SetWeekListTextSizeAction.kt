/*
 * Stores the given int as the week-list text size when invoked, with no range check on the value.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

import kotlinx.coroutines.CoroutineScope

class SetWeekListTextSizeAction(private val preferences: SharedPreferences, private val size: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.edit().putInt("week_list_text_size", size).apply()
    }
}
