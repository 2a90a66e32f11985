/*
 * Backs a Glance DataStore of AppWidgetGlanceState with SharedPreferences; each read and each
 * update builds a fresh state object from the same preferences.
 */
package com.melmezo.sm.glance

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class AppWidgetGlanceDataStore(
    private val preferences: SharedPreferences
) : DataStore<AppWidgetGlanceState> {
    override val data: Flow<AppWidgetGlanceState>
        get() = flow { emit(AppWidgetGlanceState(preferences)) }

    /**
     * The transform gets a new state wrapping the preferences, and its result is returned; this
     * method writes nothing back itself.
     */
    override suspend fun updateData(transform: suspend (AppWidgetGlanceState) -> AppWidgetGlanceState): AppWidgetGlanceState =
        transform(AppWidgetGlanceState(preferences))
}
