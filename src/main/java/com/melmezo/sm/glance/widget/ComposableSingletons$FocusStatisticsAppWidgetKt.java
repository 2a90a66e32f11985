/*
 * Keeps one static composable-lambda wrapper for each of the five focus statistics lambdas, built
 * from the INSTANCE singletons of classes $1 through $5, and hands them out through getters.
 * Static initialisation fills the fields in order when the class first loads, before any getter
 * can be called. lambda_2 wraps a theme around lambda_1, while lambda_3 to lambda_5 draw nothing.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$FocusStatisticsAppWidgetKt {
    @NotNull
    public static final ComposableSingletons$FocusStatisticsAppWidgetKt INSTANCE = new ComposableSingletons$FocusStatisticsAppWidgetKt();
    /**
     * Each key equals the trace key used inside the matching class, for example -1606144799 here
     * and in $1; the false argument creates the wrapper untracked.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1606144799, false, ComposableSingletons$FocusStatisticsAppWidgetKt$1.INSTANCE);
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-245562952, false, ComposableSingletons$FocusStatisticsAppWidgetKt$2.INSTANCE);
    /**
     * lambda_3 through lambda_5 wrap classes whose bodies emit nothing.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1259538462, false, ComposableSingletons$FocusStatisticsAppWidgetKt$3.INSTANCE);
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(708427710, false, ComposableSingletons$FocusStatisticsAppWidgetKt$4.INSTANCE);
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-33508885, false, ComposableSingletons$FocusStatisticsAppWidgetKt$5.INSTANCE);

    /**
     * The getters return the stored field rather than a new wrapper, so repeated calls give the
     * same object.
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
}
