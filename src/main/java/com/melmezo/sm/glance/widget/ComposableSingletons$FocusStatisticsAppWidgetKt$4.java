/*
 * Composable with an empty body, exposed as lambda_4 of
 * ComposableSingletons$FocusStatisticsAppWidgetKt; running it adds no Glance elements and records
 * only a trace section when tracing is on.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$FocusStatisticsAppWidgetKt$4 implements Function2 {
    public static final ComposableSingletons$FocusStatisticsAppWidgetKt$4 INSTANCE = new ComposableSingletons$FocusStatisticsAppWidgetKt$4();

    public ComposableSingletons$FocusStatisticsAppWidgetKt$4() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags are cast through Number before unboxing, so an Integer from the runtime works
        // and a null throws.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // Low bits of 2 with a skipping composer jump to the group end; any other combination runs
        // the empty body.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(708427710, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$FocusStatisticsAppWidgetKt.lambda-4.<anonymous> (FocusStatisticsAppWidget.kt:524)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
