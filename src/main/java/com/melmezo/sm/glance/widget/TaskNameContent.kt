/*
 * Lays out one task line within a row: a fixed slot for the status control, a gap, then the task
 * name on a single line. The status of the task sets the color and decoration of the name.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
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
import com.melmezo.sm.core.database.model.extensions.isClose
import com.melmezo.sm.core.database.model.extensions.isCloseOrWontDo

@Suppress("FunctionName")
class TaskNameContent(
    private val task: TaskEntity,
    private val taskTextSize: Int,
    private val fontTextColor: Int
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The fixed 26dp slot keeps every name at the same offset, whether it shows a checkbox or
        // the mirror icon.
        Box(
            modifier = GlanceModifier.size(26.dp),
            contentAlignment = Alignment.Center
        ) {
            TaskStatusContent(task)()
        }

        Spacer(modifier = GlanceModifier.width(8.dp))

        Text(
            text = task.name,
            style = TextStyle(
                color = if (task.isCloseOrWontDo()) ColorProvider(Color(fontTextColor).copy(alpha = 0.8f)) else ColorProvider(Color(fontTextColor)),
                fontSize = taskTextSize.sp,
                textDecoration = if (task.isClose()) TextDecoration.LineThrough else TextDecoration.None
            ),
            maxLines = 1
        )
    }
}
