/*
 * Renders one task line in a widget list: a fixed 26 dp slot on the left, an 8 dp gap, then the
 * task name on a single line. Mirror tasks show a grey icon in the slot and have no checkbox.
 * Every other task shows a checkbox that runs `CloseTaskAction` with the task's id. Its colours
 * and the text style follow the task's closed or won't-do state.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.CheckBox
import androidx.glance.appwidget.CheckboxDefaults
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.core.database.model.extensions.getPriorityColor
import com.melmezo.sm.core.database.model.extensions.isClose
import com.melmezo.sm.core.database.model.extensions.isCloseOrWontDo
import com.melmezo.sm.glance.action.CloseTaskAction
import com.melmezo.sm.R

/**
 * Sizes and colours come from the caller; `task` decides which branch and styles are used.
 */
internal class TaskItemRow(
    private val task: TaskEntity,
    private val taskTextSize: Int,
    private val fontTextColor: Int,
) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The fixed 26 dp box keeps the text aligned whether it holds the 24 dp icon or the
        // checkbox.
        Box(
            modifier = GlanceModifier.size(size = 26.dp),
            contentAlignment = Alignment.Center
        ) {
            // Mirror tasks offer no checkbox, so they can't be closed from this row.
            if (task.isMirror) {
                // 镜像任务图标
                Image(
                    provider = ImageProvider(
                        R.drawable.ic_mirror_task
                    ),
                    contentDescription = null,
                    modifier = GlanceModifier.size(size = 24.dp),
                    colorFilter = ColorFilter.tint(
                        ColorProvider(
                            Color.Gray.copy(alpha = 0.6f)
                        )
                    ),
                )

            } else {
                // The checkbox shows checked for both closed and won't-do tasks. A tap does not
                // change local state; it passes the task id under `TASK_ID_KEY` to the callback
                // action. An unchecked box takes its colour from the task's priority.
                CheckBox(
                    checked = task.isCloseOrWontDo(),
                    onCheckedChange = actionRunCallback<CloseTaskAction>(
                        actionParametersOf(
                            CloseTaskAction.TASK_ID_KEY to task.id
                        )
                    ),
                    colors = CheckboxDefaults.colors(
                        checkedColor = ColorProvider(
                            Color.Gray.copy(alpha = 0.8f)
                        ),
                        uncheckedColor = ColorProvider(task.getPriorityColor()),
                    ),
                )
            }
        }

        // Gap between the status slot and the task name.
        Spacer(modifier = GlanceModifier.width(8.dp))

        // 任务文本
        Text(
            text = task.name,
            style = TextStyle(
                color = if (task.isCloseOrWontDo()) {
                    // Both closed and won't-do tasks are dimmed to 80% alpha.
                    ColorProvider(
                        Color(fontTextColor).copy(alpha = 0.8f)
                    )
                } else {
                    // Open tasks use the configured font colour unchanged.
                    ColorProvider(
                        Color(fontTextColor)
                    )
                },
                fontSize = taskTextSize.sp,
                textDecoration = if (task.isClose()) TextDecoration.LineThrough else TextDecoration.None
            ),
            maxLines = 1
        )
    }
}
