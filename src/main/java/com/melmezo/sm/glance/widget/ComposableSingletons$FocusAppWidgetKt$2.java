/*
 * Wraps the focus widget content in a GlanceTheme that takes its colours from
 * AppWidgetGlanceColorScheme. The content is lambda_1 of ComposableSingletons$FocusAppWidgetKt,
 * read at call time through that holder's INSTANCE. This class is itself the holder's lambda_2, so
 * it is the outer layer and lambda_1 is the inner one.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.glance.GlanceThemeKt;

import com.melmezo.sm.glance.theme.AppWidgetGlanceColorScheme;

import da.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$FocusAppWidgetKt$2 implements Function2 {
    public static final ComposableSingletons$FocusAppWidgetKt$2 INSTANCE = new ComposableSingletons$FocusAppWidgetKt$2();

    public ComposableSingletons$FocusAppWidgetKt$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the int flags and returns Unit.INSTANCE, because Function2 must give back an
        // object.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(Composer $composer, int $changed) {
        // With $changed 2 and a skipping composer the theme is not emitted again and the composer
        // jumps to the group end; any other low bits, such as 0 or 3, run the body.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1052497586, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$FocusAppWidgetKt.lambda-2.<anonymous> (FocusAppWidget.kt:80)");
            }

            GlanceThemeKt.GlanceTheme(AppWidgetGlanceColorScheme.INSTANCE.getColors(), ComposableSingletons$FocusAppWidgetKt.INSTANCE.getLambda_1$app_release(), $composer, a_2.B | 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
