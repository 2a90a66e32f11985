/*
 * Draws the trailing date part of a widget task row: the task's formatted date-time text and, for
 * repeating tasks that are not mirrors, a repeat icon. It is constructed with one task, its
 * context, a text size and a color, and is then invoked from inside the parent Row.
 */
package com.melmezo.sm.glance.widget

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.RowScope
import androidx.glance.layout.size
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import com.melmezo.sm.R
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.core.database.model.extensions.getDateTime

internal class TaskDateRowContent(
    private val task: TaskEntity,
    private val context: Context,
    private val taskDateTextSize: Int,
    private val timeColor: ColorProvider,
) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        val dateTime = task.getDateTime(context)
        Text(dateTime, style = TextStyle(color = timeColor, fontSize = taskDateTextSize.sp))
        // Repeating tasks that are not mirrors get a tinted icon next to the date
        if (task.repeat != null && !task.isMirror) {
            // The numeric date text size is reused in dp, so a size of 12 gives 12 sp text beside
            // a 12 dp square icon.
            val iconModifier = GlanceModifier.size(taskDateTextSize.dp)
            Image(
                ImageProvider(R.drawable.ic_repeat),
                null,
                iconModifier,
                colorFilter = ColorFilter.tint(timeColor),
            )
        }
    }
}
