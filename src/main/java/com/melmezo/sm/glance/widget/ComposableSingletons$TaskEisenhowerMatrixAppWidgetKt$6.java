/*
 * Emits a Box with the same modifier chain as class $2, built from e0_2.c, e0_2.e with
 * h_2.g(0.4f), and c_2.c with the j2_2.w value on 0.6F, but with lambda_5 of
 * ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt as its content. That content draws nothing,
 * so only the modifiers shape the Box. The holder registers this class as lambda_6.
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

final class ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$6 implements Function2 {
    public static final ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$6 INSTANCE = new ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$6();

    public ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt$6() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bridges the untyped call by unboxing the flags and returning Unit.INSTANCE.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The Box is skipped only when the low bits of $changed are 2 and the composer is
        // skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(493097692, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt.lambda-6.<anonymous> (TaskEisenhowerMatrixAppWidget.kt:462)");
            }

            // The null alignment with default mask 2 keeps Box's default, and lambda_5 is fetched
            // through INSTANCE whenever this runs.
            BoxKt.Box(c_2.c(e0_2.e(e0_2.c(GlanceModifier.Companion), h_2.g((float)0.4)), j2_2.w(j2_2.b.i(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null)), null, ComposableSingletons$TaskEisenhowerMatrixAppWidgetKt.INSTANCE.getLambda_5$app_release(), $composer, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
