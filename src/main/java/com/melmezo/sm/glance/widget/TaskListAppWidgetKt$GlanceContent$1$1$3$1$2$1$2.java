/*
 * Draws the right part of a task row when dates are shown: the task's formatted date and time,
 * followed by a repeat icon when the task has a repeat set. Both use $timeColor, which the item
 * lambda picks from the task's state, so the icon always matches the date text.
 */
package com.melmezo.sm.glance.widget;

import android.content.Context;

import androidx.glance.unit.ColorProvider;

import com.melmezo.sm.core.database.model.TaskEntity;
import com.melmezo.sm.core.database.model.extensions.TaskEntityExtensionsKt;

import kotlin.jvm.functions.Function3;

import androidx.glance.ColorFilter;
import androidx.glance.GlanceModifier;
import com.melmezo.sm.glance.compiled.ImageKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.glance.layout.RowScope;
import com.melmezo.sm.glance.compiled.SizeModifiersKt;

import com.melmezo.sm.R;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.melmezo.sm.glance.compiled.TextKt;
import com.melmezo.sm.glance.compiled.TextStyle;

import com.melmezo.sm.glance.compiled.Dp;
import com.melmezo.sm.glance.compiled.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

final class TaskListAppWidgetKt$GlanceContent$1$1$3$1$2$1$2 implements Function3 {
    final TaskEntity $task;
    final Context $context;
    final int $taskDateTextSize;
    /**
     * Chosen per task by the item lambda: faded white for finished tasks, otherwise the task's own
     * time color, otherwise the font color.
     */
    final ColorProvider $timeColor;

    public TaskListAppWidgetKt$GlanceContent$1$1$3$1$2$1$2(TaskEntity task, Context context, int taskDateTextSize, ColorProvider timeColor) {
        $task = task;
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
            ComposerKt.traceEventStart(897108164, changed, -1,
                    "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaskListAppWidget.kt:1014)");
        }
        // The formatting is done in TaskEntityExtensionsKt, which is given the Context to build
        // the text.
        String dateTime = TaskEntityExtensionsKt.getDateTime($task, $context);
        long textSize = TextUnitKt.getSp($taskDateTextSize);
        TextKt.Text(dateTime, null, new TextStyle($timeColor, TextUnit.box(textSize), null, null, null, null, null, 124, null), 0, composer, 0, 10);
        // Repeating tasks show a repeat icon next to the date
        if ($task.getRepeat() != null) {
            // The date text size doubles as the icon's dp size; with a resource value of 12 the
            // text is 12 sp and the icon 12 by 12 dp, keeping the icon about one line tall.
            GlanceModifier iconModifier = SizeModifiersKt.size(GlanceModifier.Companion, Dp.constructorImpl($taskDateTextSize));
            // No spacer precedes the icon, so it sits directly after the date text; no content
            // description is given.
            ImageKt.Image(ImageKt.ImageProvider(R.drawable.ic_repeat), null, iconModifier, 0, ColorFilter.Companion.tint($timeColor), composer, ColorFilter.$stable << 12 | 0x30, 8);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
