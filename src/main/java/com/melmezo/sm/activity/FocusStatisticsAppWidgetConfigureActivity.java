/*
 * Supplies one fixed route string through getMainRouteName and otherwise inherits everything from
 * BaseActivity.
 */
package com.melmezo.sm.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class FocusStatisticsAppWidgetConfigureActivity extends BaseActivity {
    public static final int stable = 0;

    @Override
    @NotNull
    public String getMainRouteName() {
        // The same literal comes back on every call, so any caller matching on it needs this exact
        // spelling.
        return "focusStatsAppWidgetConfigureMain";
    }
}
