/*
 * Lays out the widget's main column from top to bottom: a padded header row, a divider, the top
 * quadrant row, another divider and the bottom quadrant row. It only forwards its arguments: the
 * header receives the date filter and filter reference, and both quadrant rows receive the same
 * order list and tasks grouped by priority.
 */
package com.melmezo.sm.glance.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceComposable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.glance.model.TaskFilter
import kotlin.jvm.internal.Ref

/**
 * 主内容列，依次排列头部行、分隔线、上排象限、分隔线和下排象限。
 */
@Composable
@GlanceComposable
internal fun ColumnScope.GlanceContentColumnLambda(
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
    // The header row has no weight, so it keeps its content height, with 12 dp of padding on every
    // side.
    Row(
        modifier = GlanceModifier.padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MatrixHeader(dateFilter, filter, context, titleTextSize, fontTextColor, titleIconSize)
    }
    Box(modifier = GlanceModifier.padding(horizontal = 0.dp)) {
        MatrixDivider()
    }
    // The two quadrant rows both use defaultWeight, so they split the height left after the header
    // and dividers into equal halves.
    Row(modifier = GlanceModifier.fillMaxWidth().defaultWeight()) {
        MatrixTopQuadrants(order, widget, context, tasksByPriority, fontTextColor, taskTextSize)
    }
    Box(modifier = GlanceModifier.padding(horizontal = 0.dp)) {
        MatrixDivider()
    }
    Row(modifier = GlanceModifier.fillMaxWidth().defaultWeight()) {
        MatrixBottomQuadrants(order, widget, context, tasksByPriority, fontTextColor, taskTextSize)
    }
}
