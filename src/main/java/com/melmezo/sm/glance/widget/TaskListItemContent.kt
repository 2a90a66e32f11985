/*
 * Renders one task entry in a Glance widget list. invoke picks the task by index from the list
 * given at construction and wraps it in a full-width row that opens MainActivity on tap. An inner
 * weighted row passes the task, with the stored text size and color, on to TaskTitle.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.lazy.LazyItemScope
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxWidth
import com.melmezo.sm.MainActivity
import com.melmezo.sm.core.database.model.TaskEntity

class TaskListItemContent(
    private val tasks: List<TaskEntity>,
    private val taskTextSize: Int,
    private val fontTextColor: Int
) {
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        // The index must be within the tasks list, or this throws IndexOutOfBoundsException.
        val task = tasks[index]
        // Tapping a task opens its detail screen in the app
        Row(
            modifier = GlanceModifier
                .fillMaxWidth()
                .clickable(
                    actionStartActivity<MainActivity>(
                        actionParametersOf(
                            ActionParameters.Key<String>("initial_route") to "task_detail",
                            ActionParameters.Key<String>("task_id") to task.id
                        )
                    )
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This resolves to the private RowScope extension below, because the argument is a
            // TaskEntity.
            Row(task)
        }
    }

    @Composable
    private fun RowScope.Row(task: TaskEntity) {
        // defaultWeight lets this inner row take the outer row's leftover width.
        Row(
            modifier = GlanceModifier.defaultWeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TaskTitle(task, taskTextSize, fontTextColor)
        }
    }

    @Composable
    private fun TaskTitle(task: TaskEntity, size: Int, color: Int) {

    }
}
