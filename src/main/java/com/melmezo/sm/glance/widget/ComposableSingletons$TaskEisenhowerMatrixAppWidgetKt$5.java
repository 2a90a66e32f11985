/*
 * Empty composable held as lambda_5 in ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt; class
 * $6 uses it as the content of its Box. When it runs, it only brackets a trace event while tracing
 * is on.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$5 implements Function2 {
    public static final ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$5 INSTANCE = new ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$5();

    public ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$5() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags; a null argument throws here.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // For example, $changed 2 with a skipping composer skips the group, while $changed 1 runs
        // the empty body.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1387507006, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt.lambda-5.<anonymous> (TaskEisenhowerMatrixAppWidget.kt:467)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
