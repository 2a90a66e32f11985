/*
 * Renders the week-list widget body by calling TaskWeekListAppWidgetKt.GlanceContent with change
 * flags of 0, inside a composition group that can be skipped.
 * ComposableSingletons$TaskWeekListAppWidgetKt wraps INSTANCE as lambda_1, and its lambda_2 passes
 * that wrapper to GlanceTheme as content.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$TaskWeekListAppWidgetKt$1 implements Function2 {
    public static final ComposableSingletons$TaskWeekListAppWidgetKt$1 INSTANCE = new ComposableSingletons$TaskWeekListAppWidgetKt$1();

    public ComposableSingletons$TaskWeekListAppWidgetKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The Number cast unboxes the flags, so a null or non-Number argument throws here.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 while the composer is
        // skipping; for example, 0 and 3 both draw the content.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(926768653, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$TaskWeekListAppWidgetKt.lambda-1.<anonymous> (TaskWeekListAppWidget.kt:102)");
            }

            TaskWeekListAppWidgetKt.GlanceContent($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
