/*
 * Draws a task's completion checkbox for the widget list. It is checked when the task is closed or
 * marked won't-do, and then drawn in translucent grey; otherwise it is tinted with the task's
 * priority colour. Tapping it runs CloseTaskAction with the task id.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.CheckBox
import androidx.glance.appwidget.CheckboxDefaults
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.core.database.model.extensions.getPriorityColor
import com.melmezo.sm.core.database.model.extensions.isCloseOrWontDo
import com.melmezo.sm.glance.action.CloseTaskAction

// 关闭任务复选框
@Composable
internal fun GlanceListCloseButton(task: TaskEntity) {
    val isClosed = task.isCloseOrWontDo()

    // The checked value is only read from the task here; this composable never changes it. The
    // click action carries task.id under CloseTaskAction.TASK_ID_KEY.
    CheckBox(
        isClosed,
        actionRunCallback<CloseTaskAction>(actionParametersOf(CloseTaskAction.TASK_ID_KEY to task.id)),
        colors = CheckboxDefaults.colors(
            checkedColor = ColorProvider(Color.Gray.copy(alpha = 0.8f)),
            uncheckedColor = ColorProvider(task.getPriorityColor()),
        )
    )
}
