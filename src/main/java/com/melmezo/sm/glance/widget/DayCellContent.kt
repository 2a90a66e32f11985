/*
 * Draws one day cell of the week strip as a box that takes the caller's modifier and centers a
 * DayTasksIndicator in it. Every value except the modifier goes straight through to that
 * indicator.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.core.database.model.TaskEntity

@Suppress("FunctionName")
class DayCellContent(
    private val selectedModifier: GlanceModifier,
    private val dayOfMonth: Int,
    private val calendarTextSize: Int,
    private val textColor: ColorProvider,
    private val CurrentDay: java.util.Calendar,
    private val weekTasks: State<List<TaskEntity>>
) {
    @Composable
    operator fun invoke() {
            // The modifier sets the cell's 24dp size and the selection background. This Box only
            // centers its content, so any change to cell size belongs with the caller that builds
            // the modifier.
            Box(
                modifier = selectedModifier,
                contentAlignment = Alignment.Center
            ) {
                DayTasksIndicator(
                    dayOfMonth,
                    calendarTextSize,
                    textColor,
                    CurrentDay,
                    weekTasks
                )()
            }
        }
}
