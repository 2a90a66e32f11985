/*
 * Filter for a single label, named after that label, or an empty string when the name is null.
 */
package com.melmezo.sm.glance.model

import android.content.Context
import com.melmezo.sm.core.database.model.LabelEntity

data class LabelFilter(
    val label: LabelEntity,
    override val type: TaskFilterType = TaskFilterType.LABEL
) : TaskFilter() {
    override fun getName(context: Context): String {
        return label.name ?: ""
    }
}
