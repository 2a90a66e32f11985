/*
 * Emits a Box whose content is the empty lambda_3 of
 * ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt. Its modifier chain starts at
 * GlanceModifier.Companion, applies e0_2.k with h_2.g(0.6f) and then e0_2.a, and ends in c_2.c
 * with the same j2_2.w value on j2_2.b.i() and 0.6F that $2 uses. The holder registers this class
 * as lambda_4.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.BoxKt;

import d6.h_2;

import ea.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n4.j2_2;

import s9.c_2;

final class ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$4 implements Function2 {
    public static final ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$4 INSTANCE = new ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$4();

    public ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$4() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The Number cast unboxes the flags, and Unit.INSTANCE is returned as the object result.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Low bits of 2 with a skipping composer jump to the group end; otherwise the Box is
        // emitted.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(205287223, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt.lambda-4.<anonymous> (TaskEisenhowerMatrixAppWidget.kt:438)");
            }

            // A null alignment with mask 2 keeps Box's default alignment, and the content is read
            // from getLambda_3$app_release at call time.
            BoxKt.Box(c_2.c(e0_2.a(e0_2.k(GlanceModifier.Companion, h_2.g((float)0.6))), j2_2.w(j2_2.b.i(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null)), null, ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt.INSTANCE.getLambda_3$app_release(), $composer, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
