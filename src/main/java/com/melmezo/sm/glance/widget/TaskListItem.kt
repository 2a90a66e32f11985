/*
 * Draws one row of a task-to-time map: a 6dp dot in the task's background colour, the task name,
 * and its time right-aligned as hours and minutes. A null key stands for time with no task and is
 * drawn with a fixed fallback colour and label.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.wrapContentWidth
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.glance.canvasCircular

/**
 * Row [index] of the statistics widget's task list (missing: written from its caller, as the label and plan
 * rows): the task's colour dot, its name and its focus time.
 */
@Composable
fun TaskListItem(map: Map<TaskEntity?, Long>, index: Int, textSize: Int, fontTextColor: Int) {
    // Each call copies the keys into a list, so index must be below map.size, and rows follow the
    // map's iteration order.
    val task = map.keys.toList()[index]
    // Dividing by 60 drops any remainder, so a value of 3725 becomes 62 whole minutes.
    val minutes = (map[task] ?: 0L) / 60
    val style = TextStyle(color = ColorProvider(Color(fontTextColor)), fontSize = textSize.sp)
    val timeStyle = TextStyle(color = ColorProvider(Color(fontTextColor).copy(alpha = 0.8f)), fontSize = textSize.sp)
    Row(modifier = GlanceModifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
        val dotColor = task?.backgroundColor?.toInt() ?: 0xFF2196F3.toInt()
        Box(GlanceModifier.size(6.dp).background(ImageProvider(canvasCircular(DpSize(6.dp, 6.dp), dotColor)))) {}
        Text(task?.name ?: "未分类", modifier = GlanceModifier.padding(start = 8.dp).wrapContentWidth(), style = style)
        Row(modifier = GlanceModifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
            // The hour part appears only from 60 minutes. For example, 62 shows "1h" then "2m", 45
            // shows only "45m", and 0 shows "0m".
            if (minutes >= 60L) Text("${minutes / 60}h", style = timeStyle)
            Text("${minutes % 60}m", style = timeStyle)
        }
    }
}
