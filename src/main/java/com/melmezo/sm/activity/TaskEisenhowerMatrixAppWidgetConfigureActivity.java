/*
 * Extends BaseActivity and overrides only getMainRouteName, which returns one hard-coded route
 * string on every call.
 */
package com.melmezo.sm.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class TaskEisenhowerMatrixAppWidgetConfigureActivity extends BaseActivity {
    public static final int stable = 0;

    @Override
    @NotNull
    public String getMainRouteName() {
        // The route is a literal, so renaming it must be mirrored wherever the route with this
        // name is registered.
        return "taskEisenhowerMatrixAppWidgetConfigureMain";
    }
}
