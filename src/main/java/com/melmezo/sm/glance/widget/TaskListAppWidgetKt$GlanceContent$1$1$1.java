/*
 * Lays out the header bar as two Rows side by side: a content-wrapping Row holding the title and
 * count, then a full-width Row aligned to the end holding the add and settings icons. It takes
 * every header value from TaskListAppWidgetKt$GlanceContent$1$1, splits them between the two
 * children and keeps no other state. Both rows center their children vertically, so text and icons
 * line up whatever their sizes.
 */
package com.melmezo.sm.glance.widget;

import android.content.Context;

import androidx.glance.action.Action;

import com.melmezo.sm.glance.model.TaskFilter;

import kotlin.jvm.functions.Function3;

import androidx.glance.GlanceModifier;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.melmezo.sm.glance.compiled.Alignment;
import com.melmezo.sm.glance.compiled.RowKt;
import androidx.glance.layout.RowScope;
import com.melmezo.sm.glance.compiled.SizeModifiersKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class TaskListAppWidgetKt$GlanceContent$1$1$1 implements Function3 {
    final Integer $dateFilter;
    final TaskFilter $filter;
    final Context $context;
    final int $taskTitleTextSize;
    final int $fontTextColor;
    final int $count;
    final int $taskCountTextSize;
    final int $taskTitleIconSize;
    /**
     * Only the icon row uses this field and taskTitleIconSize; the other seven fields go to the
     * title row.
     */
    final Action $settingsAction;

    public TaskListAppWidgetKt$GlanceContent$1$1$1(Integer dateFilter, TaskFilter filter, Context context, int taskTitleTextSize, int fontTextColor,
            int count, int taskCountTextSize, int taskTitleIconSize, Action settingsAction) {
        $dateFilter = dateFilter;
        $filter = filter;
        $context = context;
        $taskTitleTextSize = taskTitleTextSize;
        $fontTextColor = fontTextColor;
        $count = count;
        $taskCountTextSize = taskCountTextSize;
        $taskTitleIconSize = taskTitleIconSize;
        $settingsAction = settingsAction;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unboxes the changed flags from the generic call and returns Unit.
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(RowScope $this$Row, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Row, "$this$Row");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1194805591, changed, -1,
                    "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous>.<anonymous> (TaskListAppWidget.kt:867)");
        }
        GlanceModifier.Companion modifier = GlanceModifier.Companion;
        // wrapContentWidth keeps the title row only as wide as its text instead of stretching it
        // across the bar.
        GlanceModifier titleModifier = SizeModifiersKt.wrapContentWidth(modifier);
        Alignment.Companion alignment = Alignment.Companion;
        // Each child Row gets a remembered composable lambda under its own key; the keys
        // -2101125363 and -2145665340 match the ones the child classes trace with.
        RowKt.Row(titleModifier, 0, alignment.getCenterVertically(),
                (Function3) ComposableLambdaKt.rememberComposableLambda(-2101125363, true,
                new TaskListAppWidgetKt$GlanceContent$1$1$1$1($dateFilter, $filter, $context, $taskTitleTextSize,
                $fontTextColor, $count, $taskCountTextSize), composer, 54), composer, 3072, 2);
        // fillMaxWidth together with end alignment pushes the icons to the right edge of the
        // header.
        RowKt.Row(SizeModifiersKt.fillMaxWidth(modifier), alignment.getEnd(), alignment.getCenterVertically(),
                (Function3) ComposableLambdaKt.rememberComposableLambda(-2145665340, true,
                new TaskListAppWidgetKt$GlanceContent$1$1$1$2($taskTitleIconSize, $fontTextColor, $settingsAction), composer,
                54), composer, 3072, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
