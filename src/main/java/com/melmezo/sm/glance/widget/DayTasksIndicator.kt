/*
 * Draws a day number and adds a dot under it when any task in the week list touches that day. It
 * builds the bounds of the day from CurrentDay and tests each task's start and end calendars
 * against them. The task list is read through State, so a new task list refreshes the dot.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.core.database.model.extensions.getEndCalendar
import com.melmezo.sm.core.database.model.extensions.getStartCalendar

@Suppress("FunctionName")
class DayTasksIndicator(
    private val dayOfMonth: Int,
    private val calendarTextSize: Int,
    private val textColor: ColorProvider,
    private val CurrentDay: java.util.Calendar,
    private val weekTasks: State<List<TaskEntity>>
) {
    @Composable
    operator fun invoke() {
                Text(
                    text = dayOfMonth.toString(),
                    style = TextStyle(
                        color = textColor,
                        fontSize = calendarTextSize.sp
                    )
                )

                // The lower bound is midnight of CurrentDay's date, taken in the default time zone
                // of Calendar.getInstance().
                val dayStartCal = java.util.Calendar.getInstance().apply {
                    timeInMillis = CurrentDay.timeInMillis
                    set(java.util.Calendar.HOUR_OF_DAY, 0)
                    set(java.util.Calendar.MINUTE, 0)
                    set(java.util.Calendar.SECOND, 0)
                    set(java.util.Calendar.MILLISECOND, 0)
                }
                // The upper bound is 23:59:59 on the same date. Each comparison below is inclusive
                // at both ends.
                val dayEndCal = java.util.Calendar.getInstance().apply {
                    timeInMillis = CurrentDay.timeInMillis
                    set(java.util.Calendar.HOUR_OF_DAY, 23)
                    set(java.util.Calendar.MINUTE, 59)
                    set(java.util.Calendar.SECOND, 59)
                }

                // any() stops at the first match, so one matching task is enough to show the dot.
                val hasTask = weekTasks.value.any { task ->
                    val startC = task.getStartCalendar()
                    val endC = task.getEndCalendar()

                    when {
                        // With both ends set, the task counts if it overlaps the day. For example,
                        // a task from 22:00 on the 10th to 02:00 on the 11th marks both days.
                        startC != null && endC != null -> endC.timeInMillis >= dayStartCal.timeInMillis && startC.timeInMillis <= dayEndCal.timeInMillis
                        // With only a start, that start must fall inside the day.
                        startC != null && endC == null -> dayStartCal.timeInMillis <= startC.timeInMillis && startC.timeInMillis <= dayEndCal.timeInMillis
                        // With only an end, that end must fall inside the day.
                        startC == null && endC != null -> dayStartCal.timeInMillis <= endC.timeInMillis && endC.timeInMillis <= dayEndCal.timeInMillis
                        else -> false
                    }
                }

                // The full-size Box lays the dot over the number and pins it to the bottom edge.
                if (hasTask) {
                    Box(
                        modifier = GlanceModifier.fillMaxSize(),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        Text(text = "\u2022")
                    }
                }
            }
}
