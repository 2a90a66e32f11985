/*
 * Draws one label entry inside the caller's Row, in this order: a small dot in the label's color,
 * the label's name, then a Row that fills the rest and passes the same arguments on to
 * LabelDurationRow. A null label gets a fixed color and a fixed name, so it still draws a full
 * row.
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
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.wrapContentWidth
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.core.database.model.LabelEntity
import com.melmezo.sm.glance.canvasCircular

@Composable
fun RowScope.LabelRowContent(
    labelEntity: LabelEntity?,
    textSize: Int,
    fontTextColor: Int,
    map: Map<LabelEntity?, Long>,
) {
    val modifier = GlanceModifier
    val dotSize = 6f
    // toInt gives the Int color value that canvasCircular takes. A null label falls back to the
    // fixed ARGB value.
    val dotColor = labelEntity?.color?.toInt() ?: 0xFF2196F3.toInt()
    // Colored dot drawn as the background image of a box
    Box(
        modifier = modifier.size(dotSize.dp)
            .background(ImageProvider(canvasCircular(DpSize(dotSize.dp, dotSize.dp), dotColor))),
        contentAlignment = Alignment.Center,
    ) {}

    // A null label shows this fixed text in place of a name.
    val name = labelEntity?.name ?: "未分类"
    Text(
        name,
        modifier = modifier.padding(start = 8.dp).wrapContentWidth(),
        style = TextStyle(color = ColorProvider(Color(fontTextColor)), fontSize = textSize.sp),
    )

    // fillMaxWidth takes the width left after the dot and name, and End alignment pushes the
    // label's time to the right edge.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.End,
    ) {
        LabelDurationRow(labelEntity, textSize, fontTextColor, map)
    }
}
