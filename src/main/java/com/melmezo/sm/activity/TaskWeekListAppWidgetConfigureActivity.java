/*
 * Extends BaseActivity and supplies one constant route name through getMainRouteName, with no
 * other members of note.
 */
package com.melmezo.sm.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class TaskWeekListAppWidgetConfigureActivity extends BaseActivity {
    public static final int stable = 0;

    @Override
    @NotNull
    public String getMainRouteName() {
        // Identical on every call; a typo here would only surface when the route is looked up.
        return "taskWeekListAppWidgetConfigureMain";
    }
}
