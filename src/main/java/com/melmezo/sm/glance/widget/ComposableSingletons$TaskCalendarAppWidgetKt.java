/*
 * Stores the single shared wrapper for the task calendar's empty composable lambda and returns it
 * from getLambda_1$app_release.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$TaskCalendarAppWidgetKt {
    @NotNull
    public static final ComposableSingletons$TaskCalendarAppWidgetKt INSTANCE = new ComposableSingletons$TaskCalendarAppWidgetKt();
    /**
     * Key -139403931 is the same value the wrapped class uses for its trace event, and false makes
     * the wrapper untracked.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-139403931, false, ComposableSingletons$TaskCalendarAppWidgetKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }
}
