/*
 * Tells Glance where widget state lives. getDataStore always builds a data store over the
 * "HomeWidgetPreferences" preferences file. getLocation maps each fileKey to a file under the
 * app's files directory.
 */
package com.melmezo.sm.glance;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.datastore.core.DataStore;
import androidx.glance.state.GlanceStateDefinition;

import java.io.File;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class AppWidgetGlanceStateDefinition implements GlanceStateDefinition<AppWidgetGlanceState> {
    public static final int $stable = 0;

    @Override
    @Nullable
    public Object getDataStore(@NotNull Context context, @NotNull String fileKey, @NotNull Continuation<? super DataStore<AppWidgetGlanceState>> continuation) {
        // fileKey plays no part in this method, so every widget shares the same preferences file.
        // The result is returned directly because the method never suspends.
        SharedPreferences sharedPrefs = context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE);
        AppWidgetGlanceDataStore dataStore = new AppWidgetGlanceDataStore(sharedPrefs);
        return dataStore;
    }

    @Override
    @NotNull
    public File getLocation(@NotNull Context context, @NotNull String fileKey) {
        File filesDir = context.getFilesDir();
        // For example, a fileKey of "w1" resolves to <filesDir>/w1.
        File home = new File(filesDir, fileKey);
        return home;
    }
}
