/*
 * Wraps the week-list content in a GlanceTheme coloured by
 * AppWidgetGlanceColorScheme.INSTANCE.getColors(). The content is lambda_1 of
 * ComposableSingletons$TaskWeekListAppWidgetKt, fetched through INSTANCE each time this runs. The
 * holder stores this class as lambda_2, making it the outer layer around lambda_1.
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

final class ComposableSingletons$TaskWeekListAppWidgetKt$2 implements Function2 {
    public static final ComposableSingletons$TaskWeekListAppWidgetKt$2 INSTANCE = new ComposableSingletons$TaskWeekListAppWidgetKt$2();

    public ComposableSingletons$TaskWeekListAppWidgetKt$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags and returns Unit.INSTANCE, since Function2 must return an object.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(Composer $composer, int $changed) {
        // For example, $changed 2 with a skipping composer jumps to the group end, while 6 without
        // skipping still emits the theme.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1385144284, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$TaskWeekListAppWidgetKt.lambda-2.<anonymous> (TaskWeekListAppWidget.kt:99)");
            }

            GlanceThemeKt.GlanceTheme(AppWidgetGlanceColorScheme.INSTANCE.getColors(), ComposableSingletons$TaskWeekListAppWidgetKt.INSTANCE.getLambda_1$app_release(), $composer, a_2.B | 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
