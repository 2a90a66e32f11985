/*
 * Builds one plan entry of the statistics list. PlanListItem picks the plan at position index in
 * the map's key order and pads it vertically. PlanItemContent then wraps PlanRowContent in a
 * full-width Row whose children are centred vertically.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import com.melmezo.sm.core.database.model.PlanEntity

@Composable
fun PlanItemContent(
    planEntity: PlanEntity?,
    textSize: Int,
    fontTextColor: Int,
    map: Map<PlanEntity?, Long>,
) {
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PlanRowContent(planEntity, textSize, fontTextColor, map)
    }
}

/** Row [index] of the statistics widget's plan list, as [LabelListItem] (missing: written from its caller). */
@Composable
fun PlanListItem(map: Map<PlanEntity?, Long>, index: Int, textSize: Int, fontTextColor: Int) {
    Row(modifier = GlanceModifier.fillMaxWidth().padding(vertical = 2.dp)) {
        // index must lie in 0 until map.size, otherwise toList()[index] throws. Row order follows
        // the map's key iteration order.
        PlanItemContent(map.keys.toList()[index], textSize, fontTextColor, map)
    }
}
