/*
 * Lays out one label entry of the statistics list as a full-width Row whose children are centred
 * vertically; LabelRowContent fills it with the label's dot, name and right-aligned time.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import com.melmezo.sm.core.database.model.LabelEntity

@Composable
fun LabelItemContent(
    labelEntity: LabelEntity?,
    textSize: Int,
    fontTextColor: Int,
    map: Map<LabelEntity?, Long>,
) {
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LabelRowContent(labelEntity, textSize, fontTextColor, map)
    }
}
