/*
 * Wraps the whole widget in a column that fills the available space and opens MainActivity when
 * tapped. It passes every argument unchanged to GlanceContentColumnLambda, which is a ColumnScope
 * extension and so can only be called inside this Column.
 */
package com.melmezo.sm.glance.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceComposable
import androidx.glance.GlanceModifier
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import com.melmezo.sm.MainActivity
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.glance.model.TaskFilter
import kotlin.jvm.internal.Ref

/**
 * 小组件内容主体，封装整个小组件的可组合内容；点击小组件打开 MainActivity。
 */
@Composable
@GlanceComposable
internal fun GlanceContentLambda(
    widget: TaskEisenhowerMatrixAppWidget,
    dateFilter: Int,
    filter: Ref.ObjectRef<TaskFilter>,
    context: Context,
    titleTextSize: Int,
    fontTextColor: Int,
    titleIconSize: Int,
    order: List<Int>,
    tasksByPriority: Map<Int, List<TaskEntity>>,
    taskTextSize: Int
) {
    // Because fillMaxSize stretches the column over the whole widget, the click target covers the
    // full widget area.
    Column(
        modifier = GlanceModifier.fillMaxSize().clickable(actionStartActivity<MainActivity>())
    ) {
        GlanceContentColumnLambda(
            widget,
            dateFilter,
            filter,
            context,
            titleTextSize,
            fontTextColor,
            titleIconSize,
            order,
            tasksByPriority,
            taskTextSize
        )
    }
}
