/*
 * Builds the text of the widget header: a title, a 4 dp spacer and the task count, placed inside
 * the Row that TaskListAppWidgetKt$GlanceContent$1$1$1$1 opens. The title comes from the date
 * filter first and the task filter second, and falls back to the widget_title string. Both texts
 * use $fontTextColor, but the count is drawn at 0.8 alpha so it reads as secondary to the title.
 */
package com.melmezo.sm.glance.widget;

import android.content.Context;

import androidx.glance.unit.ColorProvider;
import com.melmezo.sm.glance.compiled.ColorProviderKt;

import com.melmezo.sm.glance.model.AppWidgetDateModel;
import com.melmezo.sm.glance.model.TaskFilter;

import kotlin.jvm.functions.Function3;

import androidx.glance.GlanceModifier;

import com.melmezo.sm.glance.compiled.Color;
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

import com.melmezo.sm.glance.compiled.FontWeight;
import com.melmezo.sm.glance.compiled.TextKt;
import com.melmezo.sm.glance.compiled.TextStyle;

import com.melmezo.sm.glance.compiled.Dp;
import com.melmezo.sm.glance.compiled.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

final class TaskListAppWidgetKt$GlanceContent$1$1$1$1$1 implements Function3 {
    /**
     * Raw date model value; both null and the value of AppWidgetDateModel.NONE mean no date filter
     * is set.
     */
    final Integer $dateFilter;
    final TaskFilter $filter;
    final Context $context;
    final int $taskTitleTextSize;
    final int $fontTextColor;
    /**
     * Shown exactly as given after the title; nothing here ties it to the number of rows the list
     * draws.
     */
    final int $count;
    final int $taskCountTextSize;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unboxes the changed flags from the generic Function3 call and always returns Unit.
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.glance.GlanceComposable")
    public final void invoke(RowScope $this$Row, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Row, "$this$Row");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-200345487, changed, -1,
                    "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaskListAppWidget.kt:872)");
        }
        // Date filter name, with the task filter appended in parentheses when it narrows the list;
        // without a date filter the task filter name, else the default title
        String title;
        // Example: a date model named A and a filter named B that is not isAll give "A(B)", with
        // no space before the bracket; with a null or isAll filter the title is just "A".
        if ($dateFilter != null && $dateFilter.intValue() != AppWidgetDateModel.NONE.getValue()) {
            if ($filter != null && !$filter.isAll()) {
                title = AppWidgetDateModel.Companion.fromValue($dateFilter).getName($context) + "("
                        + $filter.getName($context) + ")";
            } else {
                title = AppWidgetDateModel.Companion.fromValue($dateFilter).getName($context);
            }
        } else {
            // Reached when dateFilter is null or NONE; title stays null only when filter is null
            // or its getName returns null, and then the string resource is used instead.
            title = $filter != null ? $filter.getName($context) : null;
            if (title == null) {
                title = $context.getString(R.string.widget_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            }
        }
        // taskTitleTextSize is a plain integer from resources, read here as sp; the count has its
        // own size value, so the two texts can differ in size.
        long titleSize = TextUnitKt.getSp($taskTitleTextSize);
        int fontWeight = FontWeight.Companion.getMedium();
        ColorProvider titleColor = ColorProviderKt.ColorProvider(ColorKt.Color($fontTextColor));
        TextKt.Text(title, null, new TextStyle(titleColor, TextUnit.box(titleSize), FontWeight.box(fontWeight), null, null, null, null, 120, null), 0, composer, 0, 10);
        SpacerKt.Spacer(SizeModifiersKt.width(GlanceModifier.Companion, Dp.constructorImpl(4)), composer, 0, 0);
        String countText = String.valueOf($count);
        long countSize = TextUnitKt.getSp($taskCountTextSize);
        // Same base color as the title, with 0.8 passed as alpha so the count appears slightly
        // faded.
        ColorProvider countColor = ColorProviderKt.ColorProvider(Color.copy$default(ColorKt.Color($fontTextColor), 0.8F, 0.0F, 0.0F, 0.0F, 14, null));
        TextKt.Text(countText, null, new TextStyle(countColor, TextUnit.box(countSize), null, null, null, null, null, 124, null), 0, composer, 0, 10);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public TaskListAppWidgetKt$GlanceContent$1$1$1$1$1(Integer dateFilter, TaskFilter filter, Context context, int taskTitleTextSize,
            int fontTextColor, int count, int taskCountTextSize) {
        $dateFilter = dateFilter;
        $filter = filter;
        $context = context;
        $taskTitleTextSize = taskTitleTextSize;
        $fontTextColor = fontTextColor;
        $count = count;
        $taskCountTextSize = taskCountTextSize;
    }
}
