/*
 * Emits no Glance elements: when it is not skipped, its body only opens and closes a trace section
 * while tracing is active. ComposableSingletons$FocusStatisticsAppWidgetKt holds it as lambda_3
 * and exposes it through getLambda_3$app_release.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$FocusStatisticsAppWidgetKt$3 implements Function2 {
    public static final ComposableSingletons$FocusStatisticsAppWidgetKt$3 INSTANCE = new ComposableSingletons$FocusStatisticsAppWidgetKt$3();

    public ComposableSingletons$FocusStatisticsAppWidgetKt$3() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // The skip check runs even though there is nothing to draw; when skipping is allowed and
        // the low bits are 2, skipToGroupEnd moves past the group without running it.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1259538462, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$FocusStatisticsAppWidgetKt.lambda-3.<anonymous> (FocusStatisticsAppWidget.kt:398)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
