/*
 * Renders one entry of a day's task list as a full-width, tappable widget row. It picks the row's
 * accent color from the task's state and wraps a TaskRowContent in a clickable Row. Tapping the
 * row launches MainActivity with a route and the task id, and the chosen color is passed down for
 * the date text and repeat icon.
 */
package com.melmezo.sm.glance.widget

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.unit.ColorProvider

import com.melmezo.sm.MainActivity
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.core.database.model.extensions.getTimeColor
import com.melmezo.sm.core.database.model.extensions.isCloseOrWontDo

internal class TaskItemContent(
    private val dayTasks: List<TaskEntity>,
    private val fontTextColor: Int,
    private val showDate: Boolean,
    private val taskTextSize: Int,
    private val context: Context,
    private val taskDateTextSize: Int,
) {

    @Composable
    operator fun invoke(index: Int) {
        // Index must lie within dayTasks, and an out-of-range index throws; the LazyColumn that
        // calls this passes indices from 0 up to dayTasks.size - 1.
        val task = dayTasks[index]
        // Closed tasks are dimmed, otherwise the task's own time color or the font color is used
        val timeColor: ColorProvider = if (task.isCloseOrWontDo()) {
            ColorProvider(Color.Gray.copy(alpha = 0.8f))
        } else if (task.getTimeColor() != null) {
            val color = task.getTimeColor()
            // This branch runs only after getTimeColor returned non-null, which the !! relies on.
            ColorProvider(color!!)
        } else {
            // fontTextColor is a packed ARGB Int, converted with Color(Int).
            ColorProvider(Color(fontTextColor))
        }
        val modifier = GlanceModifier.fillMaxWidth().padding(horizontal = 12.dp)
        // Tapping a task opens its detail screen in the app
        val openTaskDetail = actionStartActivity(
            MainActivity::class.java,
            actionParametersOf(
                ActionParameters.Key<String>("initial_route") to "task_detail",
                ActionParameters.Key<String>("task_id") to task.id,
            ),
        )
        Row(
            modifier.clickable(openTaskDetail),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Row's own scope is handed on so TaskRowContent can give the task part a weight
            // and leave the date at its natural width.
            TaskRowContent(showDate, task, taskTextSize, fontTextColor, context, taskDateTextSize, timeColor)(this)
        }
    }
}
