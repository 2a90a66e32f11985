/*
 * Draws the completion checkbox for one task row. The box is checked when the task is closed or
 * marked won't-do, and tapping it runs CloseTaskAction with the task's id as its parameter.
 * TaskListAppWidgetKt$GlanceContent$1$1$3$1$2$1$1 places it inside a 26 dp centered Box.
 */
package com.melmezo.sm.glance.widget;

import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;

import androidx.glance.appwidget.CheckboxDefaults;

import androidx.glance.appwidget.action.RunCallbackActionKt;

import androidx.glance.appwidget.CheckBoxKt;
import androidx.glance.appwidget.CheckBoxColors;

import com.melmezo.sm.glance.compiled.ColorProviderKt;

import com.melmezo.sm.core.database.model.TaskEntity;
import com.melmezo.sm.core.database.model.extensions.TaskEntityExtensionsKt;
import com.melmezo.sm.glance.action.CloseTaskAction;

import kotlin.jvm.functions.Function2;

import com.melmezo.sm.glance.compiled.Color;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class TaskListAppWidgetKt$GlanceContent$1$1$3$1$2$1$1$1 implements Function2 {
    /**
     * The only input; the row content creates a new instance of this class for each task.
     */
    final TaskEntity $task;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips the body when the flags report no change and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1379711481, changed, -1,
                    "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaskListAppWidget.kt:980)");
        }
        // Drives only the checked state; the click action below is the same whether or not the box
        // is checked.
        boolean closeOrWontDo = TaskEntityExtensionsKt.isCloseOrWontDo($task);
        // Checking the box runs the callback that closes the task
        ActionParameters.Pair[] closeParameters = {CloseTaskAction.Companion.getTASK_ID_KEY().to($task.getId())};
        // CheckboxDefaults.colors takes the checked color first, a white at 0.8 alpha, and then
        // the unchecked color, the task's priority color, so an open task shows its priority and a
        // finished one turns faded white.
        CheckBoxKt.CheckBox(closeOrWontDo, RunCallbackActionKt.actionRunCallback(CloseTaskAction.class, ActionParametersKt.actionParametersOf(closeParameters)), null, null, null,
                CheckboxDefaults.INSTANCE.colors(ColorProviderKt.ColorProvider(Color.copy$default(Color.Companion.getWhite(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null)),
                ColorProviderKt.ColorProvider(TaskEntityExtensionsKt.getPriorityColor($task)), composer, CheckboxDefaults.$stable << 6), 0, composer,
                CheckBoxColors.$stable << 15, 92);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public TaskListAppWidgetKt$GlanceContent$1$1$3$1$2$1$1$1(TaskEntity task) {
        $task = task;
    }
}
