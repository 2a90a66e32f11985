/*
 * Filter for a single plan, named after that plan, or an empty string when the name is null.
 */
package com.melmezo.sm.glance.model

import android.content.Context
import com.melmezo.sm.core.database.model.PlanEntity

data class PlanFilter(
    val plan: PlanEntity,
    override val type: TaskFilterType = TaskFilterType.PLAN
) : TaskFilter() {
    override fun getName(context: Context): String {
        return plan.name ?: ""
    }
}
