/*
 * Shows the time recorded for one label, looked up in labelMap, as hours and minutes at 80%
 * opacity.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.layout.RowScope
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.core.database.model.LabelEntity

@Composable
fun RowScope.LabelDurationRow(
    labelEntity: LabelEntity?,
    textSize: Int,
    fontTextColor: Int,
    labelMap: Map<LabelEntity?, Long>
) {
    // The map values are divided by 60 to get minutes. A missing key counts as zero and shows
    // "0m". For example, 5400 becomes 90 minutes, which displays as "1h" followed by "30m".
    val valueSpentInMinutes = (labelMap[labelEntity] ?: 0L) / 60
    if (valueSpentInMinutes >= 60) {
        val value = valueSpentInMinutes / 60
        Text(
            text = "${value}h",
            style = TextStyle(
                color = ColorProvider(Color(fontTextColor).copy(alpha = 0.8f)),
                fontSize = textSize.sp
            )
        )
    }
    // The minutes Text is always drawn, so an exact hour such as 3600 shows "1h" and "0m".
    val value = valueSpentInMinutes % 60
    Text(
        text = "${value}m", style = TextStyle(
            color = ColorProvider(Color(fontTextColor).copy(alpha = 0.8f)),
            fontSize = textSize.sp
        )
    )
}
