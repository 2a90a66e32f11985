/*
 * Emits a Glance Box whose content is lambda_1 of
 * ComposableSingletons$TaskCalendarListAppWidgetKt, which draws nothing, so the Box shows only
 * what its modifier chain adds. That chain starts at GlanceModifier.Companion, takes h_2.g(2), and
 * passes an ImageProvider for CalendarConstants.Drawable2.boxBackground to c_2.e. The holder
 * stores this class as lambda_2.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.layout.BoxKt;

import d6.h_2;

import ea.e0_2;

import app.widget.CalendarConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s9.c_2;

final class ComposableSingletons$TaskCalendarListAppWidgetKt$2 implements Function2 {
    public static final ComposableSingletons$TaskCalendarListAppWidgetKt$2 INSTANCE = new ComposableSingletons$TaskCalendarListAppWidgetKt$2();

    public ComposableSingletons$TaskCalendarListAppWidgetKt$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null or non-Number flags argument throws at this cast.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // The Box is skipped only when the low bits of $changed are 2 and the composer is
        // skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1238882219, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$TaskCalendarListAppWidgetKt.lambda-2.<anonymous> (TaskCalendarListAppWidget.kt:393)");
            }

            // The null alignment with default mask 2 (bit 1, the second parameter) lets Box use
            // its own default alignment; the content wrapper is read from the holder only at call
            // time.
            BoxKt.Box(c_2.e(e0_2.h(GlanceModifier.Companion, h_2.g(2)), ImageKt.ImageProvider(CalendarConstants.Drawable2.boxBackground), 0, null, 6, null), null, ComposableSingletons$TaskCalendarListAppWidgetKt.INSTANCE.getLambda_1$app_release(), $composer, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
