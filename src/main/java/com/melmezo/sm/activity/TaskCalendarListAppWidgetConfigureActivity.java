/*
 * A BaseActivity subclass whose getMainRouteName returns a single constant string and adds no
 * other behavior.
 */
package com.melmezo.sm.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class TaskCalendarListAppWidgetConfigureActivity extends BaseActivity {
    public static final int stable = 0;

    @Override
    @NotNull
    public String getMainRouteName() {
        // The same string is returned on each call, so its spelling must match whatever route
        // table consumes it.
        return "taskCalendarListAppWidgetConfigureMain";
    }
}
