/*
 * Holds the two shared wrappers for today's focus statistics widget: lambda_1 draws the content
 * and lambda_2 themes it. Both are set when the class loads, so lambda_2 can always reach lambda_1
 * through INSTANCE.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$TodayFocusStatisticsAppWidgetKt {
    @NotNull
    public static final ComposableSingletons$TodayFocusStatisticsAppWidgetKt INSTANCE = new ComposableSingletons$TodayFocusStatisticsAppWidgetKt();
    /**
     * Key 1601711405 matches the trace key in class $1, and false creates the wrapper untracked.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1601711405, false, ComposableSingletons$TodayFocusStatisticsAppWidgetKt$1.INSTANCE);
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1565908668, false, ComposableSingletons$TodayFocusStatisticsAppWidgetKt$2.INSTANCE);

    /**
     * Returns the stored wrapper, the same object on every call.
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
