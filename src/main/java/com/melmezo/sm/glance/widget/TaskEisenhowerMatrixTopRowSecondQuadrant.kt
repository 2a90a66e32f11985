/*
 * Renders the top-right quadrant by using the priority at order[1] for the title, colour and tasks
 * passed to the widget's GlanceList.
 */
package com.melmezo.sm.glance.widget

import android.content.Context
import androidx.compose.runtime.Composable
import com.melmezo.sm.core.database.model.TaskEntity

class TaskEisenhowerMatrixTopRowSecondQuadrant(
    private val order: List<Int>,
    private val widget: TaskEisenhowerMatrixAppWidget,
    private val context: Context,
    private val tasksByPriority: Map<Int, List<TaskEntity>>,
    private val fontTextColor: Int,
    private val taskTextSize: Int
): @Composable
() -> Unit {
    @Composable
    override fun invoke() {
        // order needs at least two entries here; the task list may be null when that priority has
        // no map entry.
        val priority = order[1]
        widget.GlanceList(widget.quadrantTitle(context = context, priority = priority), fontTextColor, taskTextSize, widget.quadrantColor(priority), priority, tasksByPriority[priority])
    }
}
