/*
 * Stores the week-list background color as an int when invoked; a null number is saved as 0, and
 * toInt truncates fractions.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

import kotlinx.coroutines.CoroutineScope

class SetWeekListBgColorAction(private val preferences: SharedPreferences, private val number: Number?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.edit().putInt("week_list_bg_color", number?.toInt() ?: 0).apply()
    }
}
