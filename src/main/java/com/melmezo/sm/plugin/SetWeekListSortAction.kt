/*
 * Saves the week-list sort value under week_list_sort_v2 when invoked; a null sort removes that
 * key, as putString with null does.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

import kotlinx.coroutines.CoroutineScope

class SetWeekListSortAction(private val preferences: SharedPreferences, private val sort: String?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.edit().putString("week_list_sort_v2", sort).apply()
    }
}
