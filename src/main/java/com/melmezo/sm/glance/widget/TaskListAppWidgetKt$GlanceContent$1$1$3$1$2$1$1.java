/*
 * Draws the left part of a task row: a 26 dp box holding the checkbox, an 8 dp gap, then the task
 * name filling the rest of the row. The name's color and decoration come from the task's state:
 * closed or won't-do tasks are drawn at 0.8 alpha, and only closed tasks are struck through.
 * TaskListAppWidgetKt$GlanceContent$1$1$3$1$2$1 creates it with the task, the name text size and
 * the font color.
 */
package com.melmezo.sm.glance.widget;

import androidx.glance.unit.ColorProvider;
import com.melmezo.sm.glance.compiled.ColorProviderKt;

import com.melmezo.sm.core.database.model.TaskEntity;
import com.melmezo.sm.core.database.model.extensions.TaskEntityExtensionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.glance.GlanceModifier;

import com.melmezo.sm.glance.compiled.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.melmezo.sm.glance.compiled.Alignment;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.RowScope;
import com.melmezo.sm.glance.compiled.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.melmezo.sm.glance.compiled.TextDecoration;
import com.melmezo.sm.glance.compiled.TextKt;
import com.melmezo.sm.glance.compiled.TextStyle;

import com.melmezo.sm.glance.compiled.Dp;
import com.melmezo.sm.glance.compiled.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

final class TaskListAppWidgetKt$GlanceContent$1$1$3$1$2$1$1 implements Function3 {
    final TaskEntity $task;
    final int $taskNameTextSize;
    final int $fontTextColor;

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
            ComposerKt.traceEventStart(941639337, changed, -1,
                    "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaskListAppWidget.kt:976)");
        }
        GlanceModifier.Companion modifier = GlanceModifier.Companion;
        // The fixed 26 dp box gives the checkbox the same footprint in every row, so the names
        // line up from one row to the next.
        BoxKt.Box(SizeModifiersKt.size(modifier, Dp.constructorImpl(26)), Alignment.Companion.getCenter(),
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1379711481, true, new TaskListAppWidgetKt$GlanceContent$1$1$3$1$2$1$1$1($task), composer, 54),
                composer, Alignment.$stable << 3 | 0x180, 0);
        SpacerKt.Spacer(SizeModifiersKt.width(modifier, Dp.constructorImpl(8)), composer, 0, 0);
        String name = $task.getName();
        // defaultWeight makes the name take whatever width is left after the box and the spacer.
        GlanceModifier nameModifier = $this$Row.defaultWeight(modifier);
        long textSize = TextUnitKt.getSp($taskNameTextSize);
        // Example: a won't-do task gets the faded color, but because the decoration below checks
        // isClose only, it gets no line through it; a closed task gets both.
        ColorProvider nameColor = TaskEntityExtensionsKt.isCloseOrWontDo($task)
                ? ColorProviderKt.ColorProvider(Color.copy$default(ColorKt.Color($fontTextColor), 0.8F, 0.0F, 0.0F, 0.0F, 14, null))
                : ColorProviderKt.ColorProvider(ColorKt.Color($fontTextColor));
        // Closed tasks are struck through
        int decoration = TaskEntityExtensionsKt.isClose($task) ? TextDecoration.Companion.getLineThrough() : TextDecoration.Companion.getNone();
        // No font weight is set, unlike the header title, so task names use the Text default
        // weight.
        TextKt.Text(name, nameModifier, new TextStyle(nameColor, TextUnit.box(textSize), null, null, null, TextDecoration.box(decoration), null, 92, null), 1, composer, 3072, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * The task is read here for its name and its close state; the checkbox child receives it
     * separately.
     */
    public TaskListAppWidgetKt$GlanceContent$1$1$3$1$2$1$1(TaskEntity task, int taskNameTextSize, int fontTextColor) {
        $task = task;
        $taskNameTextSize = taskNameTextSize;
        $fontTextColor = fontTextColor;
    }
}
