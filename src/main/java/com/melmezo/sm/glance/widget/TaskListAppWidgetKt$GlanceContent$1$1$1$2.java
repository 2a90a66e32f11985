/*
 * Draws the two header icons at the end of the title bar. The add icon starts MainActivity with a
 * create_task route, and the settings icon fires the action handed down from GlanceContent. Both
 * are square at $taskTitleIconSize dp, tinted with $fontTextColor, and separated by a 12 dp
 * spacer.
 */
package com.melmezo.sm.glance.widget;

import androidx.glance.action.Action;
import androidx.glance.action.ActionKt;
import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;
import androidx.glance.action.StartActivityActionKt;

import com.melmezo.sm.glance.compiled.ColorProviderKt;

import com.melmezo.sm.MainActivity;

import kotlin.jvm.functions.Function3;

import androidx.glance.ColorFilter;
import androidx.glance.GlanceModifier;
import com.melmezo.sm.glance.compiled.ImageKt;
import androidx.glance.ImageProvider;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.glance.layout.RowScope;
import com.melmezo.sm.glance.compiled.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;

import com.melmezo.sm.R;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.melmezo.sm.glance.compiled.Dp;

final class TaskListAppWidgetKt$GlanceContent$1$1$1$2 implements Function3 {
    final int $taskTitleIconSize;
    final int $fontTextColor;
    /**
     * Built outside this class and passed down unchanged through each header level; here it is
     * only attached to the settings icon.
     */
    final Action $settingsAction;

    public TaskListAppWidgetKt$GlanceContent$1$1$1$2(int taskTitleIconSize, int fontTextColor, Action settingsAction) {
        $taskTitleIconSize = taskTitleIconSize;
        $fontTextColor = fontTextColor;
        $settingsAction = settingsAction;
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
            ComposerKt.traceEventStart(-2145665340, changed, -1,
                    "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaskListAppWidget.kt:907)");
        }
        GlanceModifier.Companion modifier = GlanceModifier.Companion;
        // The integer resource is used directly as dp for both width and height, so a value of 20
        // gives a 20 by 20 dp icon.
        GlanceModifier addIconModifier = SizeModifiersKt.size(modifier, Dp.constructorImpl($taskTitleIconSize));
        // Opens the app on the task creation screen
        ActionParameters.Pair[] createTaskParameters = {new ActionParameters.Key<>("initial_route").to("create_task")};
        // The launched activity receives initial_route set to create_task; the click on the outer
        // Column starts the same activity with no parameters at all.
        GlanceModifier addModifier = ActionKt.clickable(addIconModifier, StartActivityActionKt.actionStartActivity(MainActivity.class, ActionParametersKt.actionParametersOf(createTaskParameters)));
        ImageProvider addIcon = ImageKt.ImageProvider(R.drawable.ic_add_task);
        ColorFilter.Companion colorFilter = ColorFilter.Companion;
        ColorFilter addTint = colorFilter.tint(ColorProviderKt.ColorProvider(ColorKt.Color($fontTextColor)));
        int filterStable = ColorFilter.$stable;
        // No content description is passed, and the tint colors the drawable with the font color
        // so the icon matches the header text.
        ImageKt.Image(addIcon, null, addModifier, 0, addTint, composer, filterStable << 12 | 0x30, 8);
        SpacerKt.Spacer(SizeModifiersKt.width(modifier, Dp.constructorImpl(12)), composer, 0, 0);
        // Same size and tint as the add icon, so the two icons stay paired when taskTitleIconSize
        // or the font color changes.
        GlanceModifier settingsModifier = ActionKt.clickable(SizeModifiersKt.size(modifier, Dp.constructorImpl($taskTitleIconSize)), $settingsAction);
        ImageKt.Image(ImageKt.ImageProvider(R.drawable.ic_settings), null, settingsModifier, 0, colorFilter.tint(ColorProviderKt.ColorProvider(ColorKt.Color($fontTextColor))), composer, filterStable << 12 | 0x30, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
