/*
 * Builds the body of the widget's Column: a header Row first, then either a centered empty-state
 * message or a LazyColumn of tasks. It holds every value GlanceContent computed and hands the
 * header values to TaskListAppWidgetKt$GlanceContent$1$1$1, the empty message to
 * TaskListAppWidgetKt$GlanceContent$1$1$2, and the list values to taskListContent. Which branch
 * runs depends only on whether $tasks is empty, not on $count. The LazyColumn's content lambda is
 * cached in the composer and rebuilt only when one of its six inputs changes.
 */
package com.melmezo.sm.glance.widget;

import android.content.Context;

import androidx.glance.action.Action;

import com.melmezo.sm.core.database.model.TaskEntity;
import com.melmezo.sm.glance.model.TaskFilter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.glance.GlanceModifier;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.melmezo.sm.glance.compiled.Alignment;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.ColumnScope;
import com.melmezo.sm.glance.compiled.PaddingKt;
import com.melmezo.sm.glance.compiled.RowKt;
import com.melmezo.sm.glance.compiled.SizeModifiersKt;

import com.melmezo.sm.glance.compiled.LazyColumnKt;
import androidx.glance.appwidget.lazy.LazyListScope;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.melmezo.sm.glance.compiled.Dp;

final class TaskListAppWidgetKt$GlanceContent$1$1 implements Function3 {
    final List<TaskEntity> $tasks;
    final int $fontTextColor;
    final int $taskNameTextSize;
    final boolean $showDate;
    final Context $context;
    final int $taskDateTextSize;
    final Integer $dateFilter;
    final TaskFilter $filter;
    final int $taskTitleTextSize;
    final int $count;
    final int $taskCountTextSize;
    final int $taskTitleIconSize;
    final Action $settingsAction;

    public TaskListAppWidgetKt$GlanceContent$1$1(List<TaskEntity> tasks, int fontTextColor, int taskNameTextSize, boolean showDate, Context context,
            int taskDateTextSize, Integer dateFilter, TaskFilter filter, int taskTitleTextSize, int count, int taskCountTextSize, int taskTitleIconSize, Action settingsAction) {
        $tasks = tasks;
        $fontTextColor = fontTextColor;
        $taskNameTextSize = taskNameTextSize;
        $showDate = showDate;
        $context = context;
        $taskDateTextSize = taskDateTextSize;
        $dateFilter = dateFilter;
        $filter = filter;
        $taskTitleTextSize = taskTitleTextSize;
        $count = count;
        $taskCountTextSize = taskCountTextSize;
        $taskTitleIconSize = taskTitleIconSize;
        $settingsAction = settingsAction;
    }

    /**
     * Takes its inputs as parameters, so the cached lambda below depends only on the six list
     * values; it registers tasks.size() items that all share one item composable.
     */
    private static final Unit taskListContent(List tasks, int fontTextColor, boolean showDate, int taskNameTextSize, Context context, int taskDateTextSize,
            LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // Each item's id comes from taskItemId, so rows are keyed by task id rather than by
        // position in the list.
        $this$LazyColumn.items(tasks.size(), index -> taskItemId(tasks, (int) index),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-697782047, true,
                new TaskListAppWidgetKt$GlanceContent$1$1$3$1$2(tasks, fontTextColor, showDate, taskNameTextSize, context, taskDateTextSize)));
        return Unit.INSTANCE;
    }

    private static final long taskItemId(List tasks, int index) {
        // The id's hashCode widened to long; a task whose id keeps the same hash keeps the same
        // item id across updates, even if it moves in the list.
        return ((TaskEntity) tasks.get(index)).getId().hashCode();
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(ColumnScope $this$Column, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Column, "$this$Column");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1445773125, changed, -1,
                    "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous> (TaskListAppWidget.kt:859)");
        }
        GlanceModifier.Companion modifier = GlanceModifier.Companion;
        float padding = 12;
        // Three of the four edges get 12 dp of padding; the fourth is left at its default.
        GlanceModifier titleModifier = PaddingKt.padding$default(modifier, Dp.constructorImpl(padding), Dp.constructorImpl(padding), Dp.constructorImpl(padding), 0.0F, 8, null);
        Alignment.Companion alignment = Alignment.Companion;
        RowKt.Row(titleModifier, 0, alignment.getCenterVertically(),
                (Function3) ComposableLambdaKt.rememberComposableLambda(-1194805591, true,
                new TaskListAppWidgetKt$GlanceContent$1$1$1($dateFilter, $filter, $context, $taskTitleTextSize,
                $fontTextColor, $count, $taskCountTextSize, $taskTitleIconSize, $settingsAction), composer, 54), composer, 3072, 2);
        // Tests the list itself, not count, so the header can show a count above zero over the
        // empty message.
        if ($tasks.isEmpty()) {
            // The two branches use distinct replace-group keys, which keeps their remembered slots
            // apart when the list switches between empty and non-empty.
            composer.startReplaceGroup(222787459);
            // The box fills the widget and pads 24 dp on a single edge, leaving the other three at
            // their default.
            BoxKt.Box(PaddingKt.padding$default(SizeModifiersKt.fillMaxSize(modifier), 0.0F, 0.0F, 0.0F, Dp.constructorImpl(24), 7, null), alignment.getCenter(),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-378289730, true,
                    new TaskListAppWidgetKt$GlanceContent$1$1$2($context, $taskNameTextSize, $fontTextColor), composer, 54),
                    composer, Alignment.$stable << 3 | 0x180, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(223549997);
            GlanceModifier listModifier = PaddingKt.padding(modifier, Dp.constructorImpl(8));
            composer.startReplaceGroup(-1239711179);
            // Combined with | rather than ||, so every changed and changedInstance call runs; each
            // one reads its own slot in the composer, and skipping one would leave the later reads
            // misaligned.
            boolean invalid = composer.changedInstance($tasks) | composer.changed($fontTextColor) | composer.changed($taskNameTextSize) | composer.changed($showDate) | composer.changedInstance($context)
                    | composer.changed($taskDateTextSize);
            List tasks = $tasks;
            int fontTextColor = $fontTextColor;
            boolean showDate = $showDate;
            int taskNameTextSize = $taskNameTextSize;
            Context context = $context;
            int taskDateTextSize = $taskDateTextSize;
            // The list content is remembered and rebuilt only when one of its inputs changes
            Object remembered = composer.rememberedValue();
            // Composer.Empty marks a slot that has never stored a value, so the first composition
            // always builds the lambda.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Captures the local copies made above, not the fields, and calls taskListContent
                // with the LazyColumn's scope.
                Function1<LazyListScope, Unit> listContent = scope -> taskListContent(tasks, fontTextColor, showDate, taskNameTextSize, context, taskDateTextSize, scope);
                composer.updateRememberedValue(listContent);
                remembered = listContent;
            }
            Function1 content = (Function1) remembered;
            composer.endReplaceGroup();
            // The list is padded by 8 dp on all sides.
            LazyColumnKt.LazyColumn(listModifier, 0, content, composer, 0, 2);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
