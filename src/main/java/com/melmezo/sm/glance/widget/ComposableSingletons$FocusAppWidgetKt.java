/*
 * Holds one static composable-lambda wrapper per focus widget lambda, so every composition reuses
 * the same objects. The fields are set in declaration order when the class loads, before any
 * getter can run. lambda_2 reaches lambda_1 only when it is invoked, through INSTANCE.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$FocusAppWidgetKt {
    @NotNull
    public static final ComposableSingletons$FocusAppWidgetKt INSTANCE = new ComposableSingletons$FocusAppWidgetKt();
    /**
     * Key -1989185445 matches the trace key used inside ComposableSingletons$FocusAppWidgetKt$1,
     * and the false argument creates the wrapper untracked.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1989185445, false, ComposableSingletons$FocusAppWidgetKt$1.INSTANCE);
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1052497586, false, ComposableSingletons$FocusAppWidgetKt$2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }
}
