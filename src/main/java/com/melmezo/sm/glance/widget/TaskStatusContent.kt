/*
 * Chooses the status control for a task. Mirror tasks get a tinted icon with no action. All other
 * tasks get a checkbox, and a tap on it runs CloseTaskAction with the task id.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.CheckBox
import androidx.glance.appwidget.CheckboxDefaults
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.size
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.core.database.model.extensions.isCloseOrWontDo
import com.melmezo.sm.core.database.model.extensions.getPriorityColor
import com.melmezo.sm.glance.action.CloseTaskAction
import com.melmezo.sm.R

@Suppress("FunctionName")
class TaskStatusContent(
    private val task: TaskEntity
) {
    @Composable
    operator fun invoke() {
        // The mirror branch has no click action, so a mirror task cannot be closed from this
        // control.
        if (task.isMirror) {
                Image(
                    provider = ImageProvider(R.drawable.ic_mirror),
                    contentDescription = null,
                    modifier = GlanceModifier.size(24.dp),
                    colorFilter = ColorFilter.tint(
                        ColorProvider(
                            Color.Gray.copy(alpha = 0.6f)
                        )
                    )
                )
            } else {
                // The box shows as checked for both closed and won't-do tasks. A tap does not flip
                // local state. It sends the task id under TASK_ID_KEY to CloseTaskAction.
                CheckBox(
                    checked = task.isCloseOrWontDo(),
                    onCheckedChange = actionRunCallback<CloseTaskAction>(
                        actionParametersOf(CloseTaskAction.TASK_ID_KEY to task.id),
                    ),
                    colors = CheckboxDefaults.colors(
                        checkedColor = ColorProvider(
                            Color.Gray.copy(alpha = 0.8f),
                        ),
                        uncheckedColor = ColorProvider(task.getPriorityColor()),
                    )
                )
            }
        }
}
