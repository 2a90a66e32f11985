/*
 * Holds the SharedPreferences that widget state is read from, giving the Glance state a type of
 * its own. The reference is set once at construction and returned unchanged.
 */
package com.melmezo.sm.glance;

import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AppWidgetGlanceState {
    public static final int $stable = 8;
    @NotNull
    private final SharedPreferences preferences;

    public AppWidgetGlanceState(@NotNull SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @NotNull
    public final SharedPreferences getPreferences() {
        return this.preferences;
    }
}
