/*
 * Lays out one task row's content as two Rows. The first holds the checkbox and name and is
 * weighted to take the free width; the second, composed only when $showDate is true, is
 * end-aligned and holds the date and repeat icon. The enclosing row, with its click action and
 * $timeColor, is built by TaskListAppWidgetKt$GlanceContent$1$1$3$1$2.
 */
package com.melmezo.sm.glance.widget;

import android.content.Context;

import androidx.glance.unit.ColorProvider;

import com.melmezo.sm.core.database.model.TaskEntity;

import kotlin.jvm.functions.Function3;

import androidx.glance.GlanceModifier;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.melmezo.sm.glance.compiled.Alignment;
import com.melmezo.sm.glance.compiled.RowKt;
import androidx.glance.layout.RowScope;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class TaskListAppWidgetKt$GlanceContent$1$1$3$1$2$1 implements Function3 {
    /**
     * Set once for the whole widget, so either every row shows its date or none does.
     */
    final boolean $showDate;
    final TaskEntity $task;
    final int $taskNameTextSize;
    final int $fontTextColor;
    final Context $context;
    final int $taskDateTextSize;
    final ColorProvider $timeColor;

    /**
     * Values pass straight through to the two child classes; timeColor is used only by the date
     * part.
     */
    public TaskListAppWidgetKt$GlanceContent$1$1$3$1$2$1(boolean showDate, TaskEntity task, int taskNameTextSize, int fontTextColor, Context context,
            int taskDateTextSize, ColorProvider timeColor) {
        $showDate = showDate;
        $task = task;
        $taskNameTextSize = taskNameTextSize;
        $fontTextColor = fontTextColor;
        $context = context;
        $taskDateTextSize = taskDateTextSize;
        $timeColor = timeColor;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(RowScope $this$Row, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Row, "$this$Row");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2098250565, changed, -1,
                    "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaskListAppWidget.kt:972)");
        }
        // defaultWeight on the name Row lets the date Row keep its natural width while the name
        // takes the rest.
        GlanceModifier nameModifier = $this$Row.defaultWeight(GlanceModifier.Companion);
        Alignment.Companion alignment = Alignment.Companion;
        RowKt.Row(nameModifier, 0, alignment.getCenterVertically(),
                (Function3) ComposableLambdaKt.rememberComposableLambda(941639337, true,
                new TaskListAppWidgetKt$GlanceContent$1$1$3$1$2$1$1($task, $taskNameTextSize, $fontTextColor), composer, 54),
                composer, 3072, 2);
        // With showDate false the date Row is never composed, and the name Row alone fills the
        // width.
        if ($showDate) {
            int verticalAlignment = alignment.getCenterVertically();
            // No modifier is passed; end alignment places the date and repeat icon flush right.
            RowKt.Row(null, alignment.getEnd(), verticalAlignment,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(897108164, true,
                    new TaskListAppWidgetKt$GlanceContent$1$1$3$1$2$1$2($task, $context, $taskDateTextSize, $timeColor),
                    composer, 54), composer, 3072, 1);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
