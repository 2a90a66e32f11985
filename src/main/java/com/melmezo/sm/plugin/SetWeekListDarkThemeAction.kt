/*
 * Saves whether the week list follows the system dark theme, writing the boolean under
 * week_list_system_dark_theme when invoked.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

import kotlinx.coroutines.CoroutineScope

class SetWeekListDarkThemeAction(private val preferences: SharedPreferences, private val enabled: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.edit().putBoolean("week_list_system_dark_theme", enabled).apply()
    }
}
