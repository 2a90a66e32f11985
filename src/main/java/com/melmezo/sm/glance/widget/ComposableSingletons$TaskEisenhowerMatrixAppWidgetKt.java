/*
 * Holds eight shared composable-lambda wrappers for the Eisenhower matrix widget, paired so that
 * each even-numbered one is a Box whose content is the odd-numbered one before it: lambda_2 uses
 * lambda_1, lambda_4 uses lambda_3, lambda_6 uses lambda_5 and lambda_8 uses lambda_7. The
 * odd-numbered lambdas emit nothing. All fields are filled in declaration order when the class
 * loads. The Box lambdas read their content through INSTANCE only when invoked, so the order of
 * initialisation between pairs does not matter.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt {
    @NotNull
    public static final ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt INSTANCE = new ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt();
    /**
     * Each key repeats the trace key used inside its class, for example 438269255 for $1, and the
     * false argument creates an untracked wrapper.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(438269255, false, ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$1.INSTANCE);
    /**
     * lambda_2 and lambda_6 wrap classes that build the same modifier chain with 0.4 and differ
     * only in their content lambda.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1246276197, false, ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$2.INSTANCE);
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1625095577, false, ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$3.INSTANCE);
    /**
     * lambda_4 and lambda_8 likewise share a chain built with 0.6.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(205287223, false, ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$4.INSTANCE);
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1387507006, false, ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$5.INSTANCE);
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(493097692, false, ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$6.INSTANCE);
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1116784358, false, ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$7.INSTANCE);
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1758374584, false, ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$8.INSTANCE);

    /**
     * Every getter returns the stored static field, so callers share one wrapper per lambda across
     * all compositions.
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

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_7$app_release() {
        // Class $8 reads this getter for its Box content.
        return lambda_7;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_8$app_release() {
        return lambda_8;
    }
}
