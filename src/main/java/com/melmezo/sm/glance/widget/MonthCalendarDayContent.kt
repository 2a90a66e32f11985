/*
 * Renders one day cell of the month calendar widget: the day number centred and, when at least one
 * task touches that day, a small grey dot at the bottom. invoke draws the number first, then
 * builds start and end bounds for the day from clones of dayCalendar and scans the tasks against
 * them. Any exception during the scan is sent to Crashlytics and only costs the dot, so the cell
 * still shows its number.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melmezo.sm.core.database.model.TaskEntity
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.size
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import java.util.Calendar

/**
 * The number comes from targetDay but the dot comes from dayCalendar, so a mismatched pair shows a
 * dot that belongs to another day.
 */
internal class MonthCalendarDayContent(
    private val selectedModifier: GlanceModifier,
    private val targetDay: Int,
    private val calendarTextSize: Int,
    private val dayTextColor: ColorProvider,
    private val dayCalendar: Calendar,
    private val tasks: List<TaskEntity>
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = selectedModifier,
            contentAlignment = Alignment.Center,
            content = {
                val valueOf = targetDay.toString()

                Text(
                    text = valueOf,
                    style = TextStyle(
                        color = dayTextColor,
                        fontSize = calendarTextSize.sp,
                        fontWeight = null,
                        fontStyle = null,
                        textAlign = null,
                        textDecoration = null,
                        fontFamily = null
                    )
                )

                var hasTasks = false
                val dayStartCal = dayCalendar.clone() as Calendar
                dayStartCal.set(Calendar.HOUR_OF_DAY, 0)
                dayStartCal.set(Calendar.MINUTE, 0)
                dayStartCal.set(Calendar.SECOND, 0)
                dayStartCal.set(Calendar.MILLISECOND, 0)

                val dayEndCal = dayCalendar.clone() as Calendar
                dayEndCal.set(Calendar.HOUR_OF_DAY, 23)
                dayEndCal.set(Calendar.MINUTE, 59)
                dayEndCal.set(Calendar.SECOND, 59)

                // A day is marked when a task starts, ends or spans within it
                try {
                    // The bounds are set on clones, so dayCalendar keeps its own time. any stops at
                    // the first matching task.
                    hasTasks = tasks.any { task ->
                        try {
                            // Task times are multiplied by 1000, so they are treated as seconds
                            // and compared in milliseconds: 90 becomes 90000. A null time becomes
                            // 0, and the branches below treat 0 or any negative value as unset.
                            val startTimeMs = task.startTime?.times(1000) ?: 0L
                            val endTimeMs = task.endTime?.times(1000) ?: 0L

                            // A task with both times unset falls to else, so it marks no day.
                            when {
                                // With only a start time, the day matches when that instant lies
                                // inside the bounds, with both ends inclusive.
                                startTimeMs > 0 && endTimeMs <= 0 -> {
                                    val taskDate = startTimeMs
                                    taskDate >= dayStartCal.timeInMillis && taskDate <= dayEndCal.timeInMillis
                                }

                                startTimeMs <= 0 && endTimeMs > 0 -> {
                                    val taskDate = endTimeMs
                                    taskDate >= dayStartCal.timeInMillis && taskDate <= dayEndCal.timeInMillis
                                }

                                // With both times set this is an overlap test, so a task marks
                                // every day its span touches. A task that starts the evening
                                // before and ends at 01:00 on this day has its end at or after
                                // dayStart and its start before dayEnd, so it matches.
                                startTimeMs > 0 && endTimeMs > 0 -> {
                                    endTimeMs >= dayStartCal.timeInMillis && startTimeMs <= dayEndCal.timeInMillis
                                }
                                else -> false
                            }
                        } catch (e: Exception) {
                            // A failure on one task is logged and counts as no match, so any goes
                            // on checking the remaining tasks.
                            FirebaseCrashlytics.getInstance().recordException(e)
                            FirebaseCrashlytics.getInstance().log("TaskCalendarListAppWidget: Failed to check task ${task.id} for day marking - ${e.message}")
                            false
                        }
                    }
                } catch (e: Exception) {
                    // Reached only when the scan throws outside the per-task catch. hasTasks stays
                    // false, so no dot is drawn.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().log("TaskCalendarListAppWidget: Failed to check tasks for day marking - ${e.message}")
                }

                if (hasTasks) {
                    // Fills the cell so that bottom-centre alignment puts the dot below the
                    // number, which the outer Box keeps centred.
                    Box(
                        modifier = GlanceModifier.fillMaxSize(),
                        contentAlignment = Alignment.BottomCenter,
                        content = {
                            // Small dot marking a day that has tasks
                            Box(
                                modifier = GlanceModifier
                                    .size(4.dp)
                                    .background(Color.Gray),
                                content = {}
                            )
                        }
                    )
                }

            }
        )
    }
}
