/*
 * Stores the week-list text color as an int when invoked; a null color is saved as 0, and toInt
 * truncates non-integers.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

import kotlinx.coroutines.CoroutineScope

class SetWeekListTextColorAction(private val preferences: SharedPreferences, private val color: Number?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.edit().putInt("week_list_text_color", color?.toInt() ?: 0).apply()
    }
}
