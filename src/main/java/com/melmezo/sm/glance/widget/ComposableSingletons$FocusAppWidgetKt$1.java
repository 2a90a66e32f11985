/*
 * Renders the focus widget body by calling FocusAppWidgetKt.GlanceContent inside a composition
 * group that the runtime can skip. ComposableSingletons$FocusAppWidgetKt wraps INSTANCE as its
 * lambda_1, and its lambda_2 places that wrapper inside a GlanceTheme.
 */
package com.melmezo.sm.glance.widget;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$FocusAppWidgetKt$1 implements Function2 {
    public static final ComposableSingletons$FocusAppWidgetKt$1 INSTANCE = new ComposableSingletons$FocusAppWidgetKt$1();

    public ComposableSingletons$FocusAppWidgetKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The Number cast unboxes the change flags, so a null or non-Number second argument throws
        // here before any composition work.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless the two low bits of $changed equal 2 while the composer is
        // skipping; for example, $changed 0 gives 0, so the content is always drawn.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1989185445, $changed, -1, "com.melmezo.sm.glance.widget.ComposableSingletons$FocusAppWidgetKt.lambda-1.<anonymous> (FocusAppWidget.kt:83)");
            }

            FocusAppWidgetKt.GlanceContent($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
