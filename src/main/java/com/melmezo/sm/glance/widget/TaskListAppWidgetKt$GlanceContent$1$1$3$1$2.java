package com.melmezo.sm.glance.widget;

import android.content.Context;

import action.ActionKt;
import action.ActionParameters;
import action.ActionParametersKt;
import action.StartActivityActionKt;

import color.ColorProvider;
import color.ColorProviderKt;

import com.melmezo.sm.MainActivity;
import com.melmezo.sm.core.database.model.TaskEntity;
import com.melmezo.sm.core.database.model.extensions.TaskEntityExtensionsKt;

import functions.Function3;
import functions.Function4;

import glance.GlanceModifier;

import graphics.Color;
import graphics.ColorKt;

import java.util.List;

import jvm.Intrinsics;

import lambda.ComposableLambdaKt;

import layout.Alignment;
import layout.RowKt;
import layout.SizeModifiersKt;

import lazy.LazyItemScope;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.Composer;
import runtime.ComposerKt;

import stdlib.Unit;

/**
 * Builds one lazy list row for the task at the given index.
 */
final class TaskListAppWidgetKt$GlanceContent$1$1$3$1$2 implements Function4 {
    final List<TaskEntity> $tasks;
    final int $fontTextColor;
    final boolean $showDate;
    final int $taskNameTextSize;
    final Context $context;
    final int $taskDateTextSize;

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(LazyItemScope $this$items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-697782047, changed, -1,
                    "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaskListAppWidget.kt:951)");
        }
        // The index comes from the items count, which is tasks.size(), so it stays within the list
        // that was captured.
        TaskEntity task = $tasks.get(index);
        ColorProvider timeColor;
        // Color order for the date: closed or won't-do tasks get white at 80% alpha whatever the
        // font color is. Otherwise the task's own time color is used, and the font color is the
        // fallback when it has none.
        if (TaskEntityExtensionsKt.isCloseOrWontDo(task)) {
            timeColor = ColorProviderKt.ColorProvider(Color.copy$default(Color.Companion.getWhite(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null));
        } else if (TaskEntityExtensionsKt.getTimeColor(task) != null) {
            Color taskTimeColor = TaskEntityExtensionsKt.getTimeColor(task);
            // getTimeColor is called a second time here. The check ensures this second result is
            // still non-null.
            Intrinsics.checkNotNull(taskTimeColor);
            timeColor = ColorProviderKt.ColorProvider(taskTimeColor.unbox());
        } else {
            timeColor = ColorProviderKt.ColorProvider(ColorKt.Color($fontTextColor));
        }
        GlanceModifier rowModifier = SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion);
        // Tapping a task opens its detail screen in the app
        ActionParameters.Pair[] detailParameters = {new ActionParameters.Key<>("initial_route").to("task_detail"), new ActionParameters.Key<>("task_id").to(task.getId())};
        // The whole row is clickable and fills the width, so a tap anywhere on it except the
        // checkbox opens the task.
        RowKt.Row(ActionKt.clickable(rowModifier, StartActivityActionKt.actionStartActivity(MainActivity.class, ActionParametersKt.actionParametersOf(detailParameters))), 0, Alignment.Companion.getCenterVertically(),
                (Function3) ComposableLambdaKt.rememberComposableLambda(2098250565, true,
                new TaskListAppWidgetKt$GlanceContent$1$1$3$1$2$1($showDate, task, $taskNameTextSize, $fontTextColor,
                $context, $taskDateTextSize, timeColor), composer, 54), composer, 3072, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public TaskListAppWidgetKt$GlanceContent$1$1$3$1$2(List<TaskEntity> tasks, int fontTextColor, boolean showDate, int taskNameTextSize, Context context,
            int taskDateTextSize) {
        $tasks = tasks;
        $fontTextColor = fontTextColor;
        $showDate = showDate;
        $taskNameTextSize = taskNameTextSize;
        $context = context;
        $taskDateTextSize = taskDateTextSize;
    }
}
