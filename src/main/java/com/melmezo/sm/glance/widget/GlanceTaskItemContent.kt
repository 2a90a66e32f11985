/*
 * Draws one task as a single-line label on a rounded strip of taskColor, with the text size and
 * colors supplied by the caller. When task.isClose() is true, the strip is drawn at alpha 0.65 and
 * the name is struck through; otherwise both are drawn as given.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.core.database.model.extensions.isClose

@Composable
fun GlanceTaskItemContent(
    task: TaskEntity,
    fontSize: Int,
    textColor: Color,
    taskColor: Color,
) {
    val name = task.name
    // maxLines = 1 keeps every task to one row, so a long name is cut off rather than making the
    // strip taller; the line-through uses the same isClose() check as the background.
    Text(
        name,
        modifier = GlanceModifier
            .fillMaxWidth()
            .background(
                // closed tasks are shown with a faded background
                if (task.isClose()) taskColor.copy(alpha = 0.65f) else taskColor
            )
            .cornerRadius(2.dp).padding(horizontal = 1.dp, vertical = 1.dp),
        style = TextStyle(
            color = ColorProvider(textColor),
            fontSize = fontSize.sp,
            textDecoration = if (task.isClose()) TextDecoration.LineThrough else TextDecoration.None
        ),
        maxLines = 1
    )
}
