/*
 * Empty content for a Box: ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt stores it as
 * lambda_1, and that holder's class $2 passes the wrapper to BoxKt.Box. Running it adds no Glance
 * elements and only records a trace section while tracing is active.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$1 implements Function2 {
    public static final ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$1 INSTANCE = new ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$1();

    public ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The cast goes through Number, so a null flags argument throws here.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // When the low bits of $changed equal 2 and the composer is skipping, it jumps to the
        // group end instead.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(438269255, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt.lambda-1.<anonymous> (TaskEisenhowerMatrixAppWidget.kt:416)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
