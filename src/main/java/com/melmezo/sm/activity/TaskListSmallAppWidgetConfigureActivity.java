/*
 * A BaseActivity subclass whose single override returns a fixed route name for the base class to
 * use.
 */
package com.melmezo.sm.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class TaskListSmallAppWidgetConfigureActivity extends BaseActivity {
    public static final int stable = 0;

    @Override
    @NotNull
    public String getMainRouteName() {
        // The value is constant across calls; keep it distinct from the medium and large variants'
        // route names.
        return "taskListSmallAppWidgetConfigureMain";
    }
}
