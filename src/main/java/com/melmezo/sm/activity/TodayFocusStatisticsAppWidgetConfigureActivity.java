/*
 * A BaseActivity subclass that overrides only getMainRouteName, returning a single hard-coded
 * route string.
 */
package com.melmezo.sm.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class TodayFocusStatisticsAppWidgetConfigureActivity extends BaseActivity {
    public static final int stable = 0;

    @Override
    @NotNull
    public String getMainRouteName() {
        // Note the prefix is todayFocusStats, not todayFocusStatistics, so matches against it must
        // use this exact form.
        return "todayFocusStatsAppWidgetConfigureMain";
    }
}
