/*
 * Emits a Box whose content is the empty lambda_3 of ComposableSingletons$TaskWeekListAppWidgetKt,
 * so only its modifier chain gives it appearance. The chain starts at GlanceModifier.Companion,
 * takes h_2.g(3), and hands an ImageProvider for CalendarConstants.Drawable2.boxBackground to
 * c_2.e. It matches the task calendar list's Box except that the list passes 2 instead of 3. The
 * holder stores this class as lambda_4.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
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

final class ComposableSingletons$TaskWeekListAppWidgetKt$4 implements Function2 {
    public static final ComposableSingletons$TaskWeekListAppWidgetKt$4 INSTANCE = new ComposableSingletons$TaskWeekListAppWidgetKt$4();

    public ComposableSingletons$TaskWeekListAppWidgetKt$4() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags and returns Unit.INSTANCE for Function2.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The Box is kept as is only when the low bits of $changed are 2 and the composer is
        // skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1914175124, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$TaskWeekListAppWidgetKt.lambda-4.<anonymous> (TaskWeekListAppWidget.kt:497)");
            }

            // Null with default mask 2 keeps Box's default alignment; the content comes from
            // getLambda_3$app_release at call time.
            BoxKt.Box(c_2.e(e0_2.h(GlanceModifier.Companion, h_2.g(3)), ImageKt.ImageProvider(CalendarConstants.Drawable2.boxBackground), 0, null, 6, null), null, ComposableSingletons$TaskWeekListAppWidgetKt.INSTANCE.getLambda_3$app_release(), $composer, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
