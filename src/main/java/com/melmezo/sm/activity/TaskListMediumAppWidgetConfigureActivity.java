/*
 * Extends BaseActivity and overrides getMainRouteName to hand back one constant route string.
 */
package com.melmezo.sm.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class TaskListMediumAppWidgetConfigureActivity extends BaseActivity {
    public static final int stable = 0;

    @Override
    @NotNull
    public String getMainRouteName() {
        // This literal is the only difference from the sibling configure activities, so it must
        // stay unique among them.
        return "taskListMediumAppWidgetConfigureMain";
    }
}
