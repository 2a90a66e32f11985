/*
 * Composes one item of the task LazyColumn. For the given index it looks up the task, chooses the
 * color for its date text, and builds a full-width Row that opens the task's detail screen when
 * tapped, filled by TaskListAppWidgetKt$GlanceContent$1$1$3$1$2$1. The same instance serves every
 * index, since taskListContent registers it once for all items.
 */
package com.melmezo.sm.glance.widget;

import android.content.Context;

import androidx.glance.action.ActionKt;
import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;
import androidx.glance.action.StartActivityActionKt;

import androidx.glance.unit.ColorProvider;
import com.melmezo.sm.glance.compiled.ColorProviderKt;

import com.melmezo.sm.MainActivity;
import com.melmezo.sm.core.database.model.TaskEntity;
import com.melmezo.sm.core.database.model.extensions.TaskEntityExtensionsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.glance.GlanceModifier;

import com.melmezo.sm.glance.compiled.Color;
import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.melmezo.sm.glance.compiled.Alignment;
import com.melmezo.sm.glance.compiled.RowKt;
import com.melmezo.sm.glance.compiled.SizeModifiersKt;

import androidx.glance.appwidget.lazy.LazyItemScope;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class TaskListAppWidgetKt$GlanceContent$1$1$3$1$2 implements Function4 {
    /**
     * The same list whose size was given to items, so every index passed in is within its range.
     */
    final List<TaskEntity> $tasks;
    final int $fontTextColor;
    final boolean $showDate;
    final int $taskNameTextSize;
    final Context $context;
    final int $taskDateTextSize;

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Unboxes the index and the changed flags from the generic Function4 call.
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
        // The index comes from LazyListScope.items, which counts up to tasks.size(), so get stays
        // in bounds while the list is unchanged.
        TaskEntity task = $tasks.get(index);
        ColorProvider timeColor;
        // Precedence: a closed or won't-do task always gets faded white, even if it has its own
        // time color; otherwise a non-null time color wins; otherwise the font color. For example,
        // a task that has a time color and is then closed shows its date in faded white.
        if (TaskEntityExtensionsKt.isCloseOrWontDo(task)) {
            timeColor = ColorProviderKt.ColorProvider(Color.copy$default(Color.Companion.getWhite(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null));
        } else if (TaskEntityExtensionsKt.getTimeColor(task) != null) {
            androidx.compose.ui.graphics.Color taskTimeColor = TaskEntityExtensionsKt.getTimeColor(task);
            // getTimeColor is called a second time and the result asserted non-null; this holds as
            // long as the extension returns the same value for the same task.
            Intrinsics.checkNotNull(taskTimeColor);
            timeColor = ColorProviderKt.ColorProvider(Color.unbox(taskTimeColor));
        } else {
            timeColor = ColorProviderKt.ColorProvider(ColorKt.Color($fontTextColor));
        }
        GlanceModifier rowModifier = SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion);
        // Tapping a task opens its detail screen in the app
        ActionParameters.Pair[] detailParameters = {new ActionParameters.Key<>("initial_route").to("task_detail"), new ActionParameters.Key<>("task_id").to(task.getId())};
        // The route parameters are initial_route set to task_detail and task_id set to the task's
        // id; this clickable row sits inside the Column's own clickable, which opens the app with
        // no route.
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
