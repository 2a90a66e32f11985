/*
 * Emits a Box whose content is the empty lambda_1 from
 * ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt, so the Box contributes only what its
 * modifier chain produces. The chain starts at GlanceModifier.Companion, goes through e0_2.c and
 * then e0_2.e with h_2.g(0.4f), and ends in c_2.c with the result of j2_2.w on j2_2.b.i() and
 * 0.6F. The holder registers this class as lambda_2.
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

final class ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$2 implements Function2 {
    public static final ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$2 INSTANCE = new ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$2();

    public ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags and returns Unit.INSTANCE for the Function2 contract.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The Box is left untouched only when the low bits are 2 and the composer is skipping; for
        // example, $changed 0 always rebuilds it.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1246276197, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt.lambda-2.<anonymous> (TaskEisenhowerMatrixAppWidget.kt:411)");
            }

            // Passing null with default mask 2 leaves the alignment at Box's default; the content
            // wrapper is fetched through INSTANCE each time the body runs.
            BoxKt.Box(c_2.c(e0_2.e(e0_2.c(GlanceModifier.Companion), h_2.g((float)0.4)), j2_2.w(j2_2.b.i(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null)), null, ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt.INSTANCE.getLambda_1$app_release(), $composer, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
