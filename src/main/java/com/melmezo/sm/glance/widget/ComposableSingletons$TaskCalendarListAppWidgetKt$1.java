/*
 * Draws nothing itself: it is the content that ComposableSingletons$TaskCalendarListAppWidgetKt$2
 * places inside its Box, reached through lambda_1 of the holder. Its body only opens and closes a
 * trace section when tracing is active.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$TaskCalendarListAppWidgetKt$1 implements Function2 {
    public static final ComposableSingletons$TaskCalendarListAppWidgetKt$1 INSTANCE = new ComposableSingletons$TaskCalendarListAppWidgetKt$1();

    public ComposableSingletons$TaskCalendarListAppWidgetKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags and returns Unit.INSTANCE to satisfy the Function2 contract.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // With low bits of 2 and skipping allowed, the group is passed over; for example, $changed
        // 3 still runs.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1160951283, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$TaskCalendarListAppWidgetKt.lambda-1.<anonymous> (TaskCalendarListAppWidget.kt:399)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
