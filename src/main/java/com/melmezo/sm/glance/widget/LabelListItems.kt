package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import com.melmezo.sm.core.database.model.LabelEntity

/** Row [index] of the statistics widget's label list (the focus seconds of each label in [map]). */
@Composable
fun LabelListItem(
    map: Map<LabelEntity?, Long>,
    index: Int,
    textSize: Int,
    fontTextColor: Int,
) {
    val label = map.keys.toList()[index]
    Row(
        modifier = GlanceModifier.fillMaxWidth().padding(vertical = 2.dp),
    ) {
        LabelItemContent(label, textSize, fontTextColor, map)
    }
}
