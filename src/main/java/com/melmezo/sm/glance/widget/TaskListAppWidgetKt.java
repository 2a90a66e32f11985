/*
 * Entry point that renders the task list widget. GlanceContent compares its ten parameters with
 * the previous composition; unless all are unchanged and skipping is allowed, it reads the Context
 * and picks five text and icon sizes from integer resources by whether fontTextSize equals the
 * MEDIUM value. It then passes a clickable full-size Column, whose body is
 * TaskListAppWidgetKt$GlanceContent$1$1, to AppWidgetBox. Afterwards it registers a restart lambda
 * that calls GlanceContent again with the same arguments. limitTasksForWidget trims a list to a
 * maximum length.
 */
package com.melmezo.sm.glance.widget;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.glance.action.Action;
import androidx.glance.action.ActionKt;
import androidx.glance.action.ActionParametersKt;
import androidx.glance.action.StartActivityActionKt;

import kotlin.collections.CollectionsKt;

import com.melmezo.sm.MainActivity;
import com.melmezo.sm.core.database.model.TaskEntity;
import com.melmezo.sm.glance.GlanceKtxKt;
import com.melmezo.sm.glance.model.AppWidgetTextSize;
import com.melmezo.sm.glance.model.TaskFilter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.glance.GlanceModifier;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.melmezo.sm.glance.compiled.ColumnKt;
import com.melmezo.sm.glance.compiled.SizeModifiersKt;

import com.melmezo.sm.R;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

public final class TaskListAppWidgetKt {
    private static final int MAX_TASK_ITEMS_LARGE = 20;
    private static final int MAX_TASK_ITEMS_MEDIUM = 20;
    private static final int MAX_TASK_ITEMS_SMALL = 20;

    /**
     * Draws the whole task list widget. It reads the launcher context, picks the text and icon
     * sizes, and hands the column content to AppWidgetBox.
     */
    // Not marked @Composable: Kotlin callers pass the composer themselves (a @Composable Java method would get a second one).
    @ComposableTarget(applier="androidx.glance.GlanceComposable")
    static final void GlanceContent(final int widgetId, final float width, final TaskFilter filter, final Integer dateFilter, final int fontTextColor, final int fontTextSize, final boolean showDate, final List<TaskEntity> tasks, final int count, final Action settingsAction, Composer $composer, final int $changed) {
        int $dirty;
        // Everything between startRestartGroup and endRestartGroup forms one group that can be
        // recomposed on its own.
        Composer $composer2 = $composer.startRestartGroup(-330843847);
        // Each parameter has a slot 3 bits apart in the flags; when the caller's slot is 0 the
        // composer is asked, and the slot gets 4 for changed or 2 for unchanged, shifted per
        // parameter (32 or 16 for width, up to 536870912 or 268435456 for settingsAction).
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(widgetId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(width) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(filter) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(dateFilter) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(fontTextColor) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(fontTextSize) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changed(showDate) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            // The list and the action use changedInstance, which compares by identity, so a new
            // list with equal contents still counts as changed.
            $dirty |= $composer2.changedInstance(tasks) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer2.changed(count) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer2.changedInstance(settingsAction) ? 536870912 : 268435456;
        }
        // 306783378 is the sum of the ten unchanged values 2 + 16 + 128 + ... + 268435456, and the
        // mask adds the lowest bit; the body is skipped only when every parameter reports
        // unchanged, that lowest bit is clear, and the composer is skipping.
        if (($dirty & 306783379) == 306783378 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-330843847, $dirty, -1, "com.melmezo.sm.glance.widget.GlanceContent (TaskListAppWidget.kt:821)");
            }
            // LocalContext supplies the Context that the string resources and the task date
            // formatting read further down.
            final Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Only an exact match with MEDIUM's value selects the _medium resources; any other
            // fontTextSize, including a value outside the enum, falls back to the base resources.
            AppWidgetTextSize size = AppWidgetTextSize.MEDIUM;
            final int taskTitleTextSize;
            if (fontTextSize == size.getValue()) {
                // Each branch has its own replace-group key, so switching fontTextSize between
                // MEDIUM and another value does not reuse the slot of the other resource read.
                $composer2.startReplaceGroup(1578907851);
                taskTitleTextSize = PrimitiveResources_androidKt.integerResource(R.integer.task_title_text_size_medium, $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1578983212);
                taskTitleTextSize = PrimitiveResources_androidKt.integerResource(R.integer.task_title_text_size, $composer2, 0);
                $composer2.endReplaceGroup();
            }
            final int taskCountTextSize;
            if (fontTextSize == size.getValue()) {
                $composer2.startReplaceGroup(1579133035);
                taskCountTextSize = PrimitiveResources_androidKt.integerResource(R.integer.task_count_text_size_medium, $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1579208396);
                taskCountTextSize = PrimitiveResources_androidKt.integerResource(R.integer.task_count_text_size, $composer2, 0);
                $composer2.endReplaceGroup();
            }
            final int taskTitleIconSize;
            if (fontTextSize == size.getValue()) {
                $composer2.startReplaceGroup(1579358064);
                taskTitleIconSize = PrimitiveResources_androidKt.integerResource(R.integer.task_title_icon_size_medium, $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1579428465);
                taskTitleIconSize = PrimitiveResources_androidKt.integerResource(R.integer.task_title_icon_size, $composer2, 0);
                $composer2.endReplaceGroup();
            }
            final int taskNameTextSize;
            if (fontTextSize == size.getValue()) {
                $composer2.startReplaceGroup(1579572460);
                taskNameTextSize = PrimitiveResources_androidKt.integerResource(R.integer.task_name_text_size_medium, $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1579646829);
                taskNameTextSize = PrimitiveResources_androidKt.integerResource(R.integer.task_name_text_size, $composer2, 0);
                $composer2.endReplaceGroup();
            }
            final int taskDateTextSize;
            if (fontTextSize == size.getValue()) {
                $composer2.startReplaceGroup(1579794668);
                taskDateTextSize = PrimitiveResources_androidKt.integerResource(R.integer.task_date_text_size_medium, $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1579869037);
                taskDateTextSize = PrimitiveResources_androidKt.integerResource(R.integer.task_date_text_size, $composer2, 0);
                $composer2.endReplaceGroup();
            }
            // The content lambda is remembered under key -348432305 and captures every size and
            // argument of this call; the Column inside spans the whole widget.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-348432305, true, new Function2() {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier="androidx.glance.GlanceComposable")
                public final void invoke(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-348432305, changed, -1, "com.melmezo.sm.glance.widget.GlanceContent.<anonymous> (TaskListAppWidget.kt:855)");
                    }
                    // The whole widget opens the app when tapped
                    ColumnKt.Column(ActionKt.clickable(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), StartActivityActionKt.actionStartActivity(MainActivity.class, ActionParametersKt.actionParametersOf())), 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1445773125, true, new TaskListAppWidgetKt$GlanceContent$1$1(tasks, fontTextColor, taskNameTextSize, showDate, context, taskDateTextSize, dateFilter, filter, taskTitleTextSize, count, taskCountTextSize, taskTitleIconSize, settingsAction), composer, 54), composer, 3072, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, $composer2, 54);
            // ($dirty << 3) & 112 and ($dirty << 3) & 896 move the widgetId and width slots up one
            // position to match AppWidgetBox's second and third parameters; the content slot is
            // passed as the fixed 3072.
            GlanceKtxKt.AppWidgetBox(null, widgetId, width, (Function2) content, $composer2, (($dirty << 3) & 112) | 3072 | (($dirty << 3) & 896), 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null result means there is no scope to update; otherwise the scope stores a lambda
        // that calls GlanceContent with the same arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, force) -> restartGlanceContent(widgetId, width, filter, dateFilter, fontTextColor, fontTextSize, showDate, tasks, count, settingsAction, $changed, composer, (int) force));
        }
    }

    private static final Unit restartGlanceContent(int $widgetId, float $width, TaskFilter $filter, Integer $dateFilter, int $fontTextColor, int $fontTextSize, boolean $showDate, List $tasks, int $count, Action $settingsAction, int $changed, Composer $composer, int $force) {
        // Sets the lowest bit of the original $changed, the bit that GlanceContent's skip test
        // requires to be clear, before updateChangedFlags adjusts the flags for the restart.
        GlanceContent($widgetId, $width, $filter, $dateFilter, $fontTextColor, $fontTextSize, $showDate, $tasks, $count, $settingsAction, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Returns the list itself when it has at most maxItems entries, otherwise a new list of the
     * first maxItems; with 25 tasks and maxItems 20 the widget gets tasks 0 to 19. A negative
     * maxItems always reaches take, which throws IllegalArgumentException.
     */
    static final List<TaskEntity> limitTasksForWidget(List<TaskEntity> tasks, int maxItems) {
        List<TaskEntity> take;
        if (tasks.size() > maxItems) {
            take = CollectionsKt.take(tasks, maxItems);
        } else {
            take = tasks;
        }
        return take;
    }
}
