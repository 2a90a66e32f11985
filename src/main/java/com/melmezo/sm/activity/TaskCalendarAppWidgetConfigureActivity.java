/*
 * A BaseActivity subclass whose only added behavior is returning one constant route name from
 * getMainRouteName.
 */
package com.melmezo.sm.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class TaskCalendarAppWidgetConfigureActivity extends BaseActivity {
    public static final int stable = 0;

    @Override
    @NotNull
    public String getMainRouteName() {
        // The route name never varies at runtime; changing it here changes what the base class
        // receives.
        return "taskCalendarAppWidgetConfigureMain";
    }
}
