/*
 * Stores the given float as the week-list background alpha when invoked, ignoring the coroutine
 * scope and applying the edit asynchronously.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

import kotlinx.coroutines.CoroutineScope

class SetWeekListBgColorAlphaAction(private val preferences: SharedPreferences, private val alpha: Float) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.edit().putFloat("week_list_bg_color_alpha", alpha).apply()
    }
}
