/*
 * Shows a plan's focus seconds from map as whole hours and minutes. For example, 5430 seconds
 * becomes 90 minutes, which shows as "1h" followed by "30m". Under an hour, only the minutes
 * appear.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.layout.RowScope
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.core.database.model.PlanEntity

@Composable
fun RowScope.PlanTimeLabels(
    planEntity: PlanEntity?,
    textSize: Int,
    fontTextColor: Int,
    map: Map<PlanEntity?, Long>,
) {
    // A plan that is absent from the map counts as 0 and shows "0m".
    val durationTime = map[planEntity] ?: 0L
    // Integer division drops the leftover seconds, so 119 seconds shows as "1m".
    val minutes = durationTime / 60

    // The hour part is only shown from a full hour on
    if (minutes >= 60L) {
        val text = "${minutes / 60}h"
        Text(text, style = TextStyle(color = ColorProvider(Color(fontTextColor).copy(alpha = 0.8f)), fontSize = textSize.sp))
    }

    val text = "${minutes % 60}m"
    Text(text, style = TextStyle(color = ColorProvider(Color(fontTextColor).copy(alpha = 0.8f)), fontSize = textSize.sp))
}
