/*
 * Empty composable content registered as lambda_5 in
 * ComposableSingletons$FocusStatisticsAppWidgetKt, so callers get one shared lambda that draws
 * nothing. Its body only brackets a trace event when a trace is in progress.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$FocusStatisticsAppWidgetKt$5 implements Function2 {
    public static final ComposableSingletons$FocusStatisticsAppWidgetKt$5 INSTANCE = new ComposableSingletons$FocusStatisticsAppWidgetKt$5();

    public ComposableSingletons$FocusStatisticsAppWidgetKt$5() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Returns Unit.INSTANCE because the Function2 interface needs an object result.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // For $changed 0 the test 0 != 2 holds and the body runs; for 2 the outcome depends on
        // getSkipping().
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-33508885, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$FocusStatisticsAppWidgetKt.lambda-5.<anonymous> (FocusStatisticsAppWidget.kt:648)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
