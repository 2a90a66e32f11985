/*
 * Holds the two shared wrappers for the task calendar list: lambda_1 is empty content and lambda_2
 * is a Box that uses lambda_1. Both fields are set when the class loads, so lambda_2 can read
 * lambda_1 through INSTANCE whenever it runs.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$TaskCalendarListAppWidgetKt {
    @NotNull
    public static final ComposableSingletons$TaskCalendarListAppWidgetKt INSTANCE = new ComposableSingletons$TaskCalendarListAppWidgetKt();
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1160951283, false, ComposableSingletons$TaskCalendarListAppWidgetKt$1.INSTANCE);
    /**
     * Key 1238882219 matches the trace key inside
     * ComposableSingletons$TaskCalendarListAppWidgetKt$2.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1238882219, false, ComposableSingletons$TaskCalendarListAppWidgetKt$2.INSTANCE);

    /**
     * Returns the same wrapper on every call.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }
}
