package com.melmezo.sm.glance.widget;

import action.Action;
import action.ActionKt;
import action.ActionParameters;
import action.ActionParametersKt;
import action.StartActivityActionKt;

import color.ColorProviderKt;

import com.melmezo.sm.MainActivity;

import functions.Function3;

import glance.ColorFilter;
import glance.GlanceModifier;
import glance.ImageKt;
import glance.ImageProvider;

import graphics.ColorKt;

import jvm.Intrinsics;

import layout.RowScope;
import layout.SizeModifiersKt;
import layout.SpacerKt;

import res.R;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.Composer;
import runtime.ComposerKt;

import stdlib.Unit;

import unit.Dp;

/**
 * Draws the header's add-task and settings icons, both sized by taskTitleIconSize and tinted with
 * the font color.
 */
final class TaskListAppWidgetKt$GlanceContent$1$1$1$2 implements Function3 {
    final int $taskTitleIconSize;
    final int $fontTextColor;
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
        // The integer resource value is used directly as dp for the icon's width and height.
        GlanceModifier addIconModifier = SizeModifiersKt.size(modifier, Dp.constructorImpl($taskTitleIconSize));
        // Opens the app on the task creation screen
        ActionParameters.Pair[] createTaskParameters = {new ActionParameters.Key<>("initial_route").to("create_task")};
        GlanceModifier addModifier = ActionKt.clickable(addIconModifier, StartActivityActionKt.actionStartActivity(MainActivity.class, ActionParametersKt.actionParametersOf(createTaskParameters)));
        ImageProvider addIcon = ImageKt.ImageProvider(R.drawable.ic_add_task);
        ColorFilter.Companion colorFilter = ColorFilter.Companion;
        ColorFilter addTint = colorFilter.tint(ColorProviderKt.ColorProvider(ColorKt.Color($fontTextColor)));
        int filterStable = ColorFilter.$stable;
        // The content description is null.
        ImageKt.Image(addIcon, null, addModifier, 0, addTint, composer, filterStable << 12 | 0x30, 8);
        // A 12dp gap separates the add icon from the settings icon.
        SpacerKt.Spacer(SizeModifiersKt.width(modifier, Dp.constructorImpl(12)), composer, 0, 0);
        // The click action for settings comes from the caller, unlike the add icon, which builds
        // its own.
        GlanceModifier settingsModifier = ActionKt.clickable(SizeModifiersKt.size(modifier, Dp.constructorImpl($taskTitleIconSize)), $settingsAction);
        ImageKt.Image(ImageKt.ImageProvider(R.drawable.ic_settings), null, settingsModifier, 0, colorFilter.tint(ColorProviderKt.ColorProvider(ColorKt.Color($fontTextColor))), composer, filterStable << 12 | 0x30, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
