/*
 * Holds six shared composable-lambda wrappers for the week-list widget. lambda_1 calls
 * GlanceContent, and lambda_2 wraps it in a theme. lambda_4 and lambda_6 are Boxes whose contents
 * are the empty lambda_3 and lambda_5. Fields fill in declaration order when the class loads, and
 * each wrapper reads the others through INSTANCE only when it is invoked.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$TaskWeekListAppWidgetKt {
    @NotNull
    public static final ComposableSingletons$TaskWeekListAppWidgetKt INSTANCE = new ComposableSingletons$TaskWeekListAppWidgetKt();
    /**
     * Each key matches the trace key inside its class, for example 926768653 for $1, and false
     * makes every wrapper untracked.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(926768653, false, ComposableSingletons$TaskWeekListAppWidgetKt$1.INSTANCE);
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1385144284, false, ComposableSingletons$TaskWeekListAppWidgetKt$2.INSTANCE);
    /**
     * lambda_3 and lambda_5 wrap classes whose bodies emit nothing.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(751927542, false, ComposableSingletons$TaskWeekListAppWidgetKt$3.INSTANCE);
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1914175124, false, ComposableSingletons$TaskWeekListAppWidgetKt$4.INSTANCE);
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1922129757, false, ComposableSingletons$TaskWeekListAppWidgetKt$5.INSTANCE);
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2094713211, false, ComposableSingletons$TaskWeekListAppWidgetKt$6.INSTANCE);

    /**
     * The getters return the static fields themselves, so every caller gets the same wrapper
     * object.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$app_release() {
        return lambda_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_4$app_release() {
        return lambda_4;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_5$app_release() {
        return lambda_5;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_6$app_release() {
        return lambda_6;
    }
}
