/*
 * Renders the message shown when the task list is empty: the empty_task_list string in medium
 * weight, sized and colored like a task name. TaskListAppWidgetKt$GlanceContent$1$1 places it in a
 * centered Box in place of the LazyColumn.
 */
package com.melmezo.sm.glance.widget;

import android.content.Context;

import androidx.glance.unit.ColorProvider;
import com.melmezo.sm.glance.compiled.ColorProviderKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

import com.melmezo.sm.R;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.melmezo.sm.glance.compiled.FontWeight;
import com.melmezo.sm.glance.compiled.TextKt;
import com.melmezo.sm.glance.compiled.TextStyle;

import com.melmezo.sm.glance.compiled.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

final class TaskListAppWidgetKt$GlanceContent$1$1$2 implements Function2 {
    final Context $context;
    final int $taskNameTextSize;
    final int $fontTextColor;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two flag bits equal 2 and the composer allows skipping, the body is skipped
        // and the message stays as last drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-378289730, changed, -1,
                    "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous>.<anonymous> (TaskListAppWidget.kt:934)");
        }
        String emptyText = $context.getString(R.string.empty_task_list);
        // checkNotNullExpressionValue throws if getString returns null, so a null string never
        // reaches Text.
        Intrinsics.checkNotNullExpressionValue(emptyText, "getString(...)");
        int fontWeight = FontWeight.Companion.getMedium();
        long textSize = TextUnitKt.getSp($taskNameTextSize);
        ColorProvider textColor = ColorProviderKt.ColorProvider(ColorKt.Color($fontTextColor));
        // Uses taskNameTextSize rather than a size of its own, so the message scales together with
        // the task rows.
        TextKt.Text(emptyText, null, new TextStyle(textColor, TextUnit.box(textSize), FontWeight.box(fontWeight), null, null, null, null, 120, null), 1, composer, 3072, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public TaskListAppWidgetKt$GlanceContent$1$1$2(Context context, int taskNameTextSize, int fontTextColor) {
        $context = context;
        $taskNameTextSize = taskNameTextSize;
        $fontTextColor = fontTextColor;
    }
}
