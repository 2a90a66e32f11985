/*
 * A BaseActivity subclass that contributes nothing except a fixed route name returned from
 * getMainRouteName.
 */
package com.melmezo.sm.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class TaskListLargeAppWidgetConfigureActivity extends BaseActivity {
    public static final int stable = 0;

    @Override
    @NotNull
    public String getMainRouteName() {
        // Returned unchanged on every call; a mismatch with the registered route name would break
        // the lookup.
        return "taskListLargeAppWidgetConfigureMain";
    }
}
