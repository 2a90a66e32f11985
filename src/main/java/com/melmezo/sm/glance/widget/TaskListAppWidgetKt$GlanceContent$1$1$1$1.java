/*
 * Wraps the header text in its own Row so that the title and count from
 * TaskListAppWidgetKt$GlanceContent$1$1$1$1$1 sit side by side. It only forwards the seven
 * captured values and adds no logic of its own.
 */
package com.melmezo.sm.glance.widget;

import android.content.Context;

import com.melmezo.sm.glance.model.TaskFilter;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.melmezo.sm.glance.compiled.RowKt;
import androidx.glance.layout.RowScope;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class TaskListAppWidgetKt$GlanceContent$1$1$1$1 implements Function3 {
    final Integer $dateFilter;
    final TaskFilter $filter;
    final Context $context;
    final int $taskTitleTextSize;
    final int $fontTextColor;
    final int $count;
    final int $taskCountTextSize;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Bridge from the untyped Function3 call; the third argument carries the changed flags.
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(RowScope $this$Row, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Row, "$this$Row");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2101125363, changed, -1,
                    "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaskListAppWidget.kt:871)");
        }
        // The lambda is remembered under key -200345487, the same key the inner class traces with;
        // it keeps its identity across recompositions while its block is swapped for the freshly
        // built instance, so new filter or count values still reach the text.
        RowKt.Row(null, 0, 0,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-200345487, true,
                new TaskListAppWidgetKt$GlanceContent$1$1$1$1$1($dateFilter, $filter, $context, $taskTitleTextSize,
                $fontTextColor, $count, $taskCountTextSize), composer, 54), composer, 3072, 7);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Parameters arrive in the order the inner class expects and are passed on unchanged.
     */
    public TaskListAppWidgetKt$GlanceContent$1$1$1$1(Integer dateFilter, TaskFilter filter, Context context, int taskTitleTextSize, int fontTextColor,
            int count, int taskCountTextSize) {
        $dateFilter = dateFilter;
        $filter = filter;
        $context = context;
        $taskTitleTextSize = taskTitleTextSize;
        $fontTextColor = fontTextColor;
        $count = count;
        $taskCountTextSize = taskCountTextSize;
    }
}
