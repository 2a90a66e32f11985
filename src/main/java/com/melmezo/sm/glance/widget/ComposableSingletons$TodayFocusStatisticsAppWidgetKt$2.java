/*
 * Wraps today's focus statistics content in a GlanceTheme that takes AppWidgetGlanceColorScheme's
 * colours. The content is lambda_1 of ComposableSingletons$TodayFocusStatisticsAppWidgetKt, read
 * through INSTANCE at call time. The holder registers this class as lambda_2, so the theme is the
 * outer layer.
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

final class ComposableSingletons$TodayFocusStatisticsAppWidgetKt$2 implements Function2 {
    public static final ComposableSingletons$TodayFocusStatisticsAppWidgetKt$2 INSTANCE = new ComposableSingletons$TodayFocusStatisticsAppWidgetKt$2();

    public ComposableSingletons$TodayFocusStatisticsAppWidgetKt$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags and returns Unit.INSTANCE, which Function2 requires.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(Composer $composer, int $changed) {
        // For example, $changed 2 with a skipping composer leaves the theme untouched, while
        // $changed 3 has low bits 3 and emits it again.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1565908668, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$TodayFocusStatisticsAppWidgetKt.lambda-2.<anonymous> (TodayFocusStatisticsAppWidget.kt:67)");
            }

            GlanceThemeKt.GlanceTheme(AppWidgetGlanceColorScheme.INSTANCE.getColors(), ComposableSingletons$TodayFocusStatisticsAppWidgetKt.INSTANCE.getLambda_1$app_release(), $composer, a_2.B | 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
