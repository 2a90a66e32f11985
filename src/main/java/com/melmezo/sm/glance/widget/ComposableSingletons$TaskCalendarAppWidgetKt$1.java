/*
 * Composable lambda whose body emits no Glance elements;
 * ComposableSingletons$TaskCalendarAppWidgetKt wraps its INSTANCE as lambda_1. When it runs, it
 * only brackets a trace event while tracing is active.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$TaskCalendarAppWidgetKt$1 implements Function2 {
    public static final ComposableSingletons$TaskCalendarAppWidgetKt$1 INSTANCE = new ComposableSingletons$TaskCalendarAppWidgetKt$1();

    public ComposableSingletons$TaskCalendarAppWidgetKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags; a null or non-Number second argument throws before the composer is
        // touched.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // Skipping needs both low bits to equal 2 and getSkipping() to be true; otherwise the
        // empty body runs.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-139403931, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$TaskCalendarAppWidgetKt.lambda-1.<anonymous> (TaskCalendarAppWidget.kt:752)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
