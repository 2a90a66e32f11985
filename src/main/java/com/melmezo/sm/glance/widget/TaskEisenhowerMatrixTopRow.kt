/*
 * Lays out the upper matrix row: quadrants for order[0] and order[1] flank a separator, mirroring
 * the bottom row. As a composable function of RowScope it runs with the parent Row's scope, and
 * each call creates and invokes fresh quadrant and separator objects.
 */
package com.melmezo.sm.glance.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Box
import androidx.glance.layout.RowScope
import androidx.glance.layout.padding
import com.melmezo.sm.core.database.model.TaskEntity

class TaskEisenhowerMatrixTopRow(
    private val order: List<Int>,
    private val widget: TaskEisenhowerMatrixAppWidget,
    private val context: Context,
    private val tasksByPriority: Map<Int, List<TaskEntity>>,
    private val fontTextColor: Int,
    private val taskTextSize: Int
): @Composable
(RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // defaultWeight is a RowScope extension, so both quadrants get equal shares of the width
        // the separator leaves.
        with(rowScope) {
            Box(
                modifier = GlanceModifier.defaultWeight(),
                content = { TaskEisenhowerMatrixTopRowFirstQuadrant(order, widget, context, tasksByPriority, fontTextColor, taskTextSize)() }
            )
            Box(
                modifier = GlanceModifier.padding(vertical = 0.dp),
                content = { TaskEisenhowerMatrixTopRowSeparator()() }
            )
            Box(
                modifier = GlanceModifier.defaultWeight(),
                content = { TaskEisenhowerMatrixTopRowSecondQuadrant(order, widget, context, tasksByPriority, fontTextColor, taskTextSize)() }
            )
        }
    }
}
