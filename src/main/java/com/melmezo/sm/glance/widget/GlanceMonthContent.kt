/*
 * Draws a month grid of columnSize week rows by seven day cells, showing each day's number and up
 * to three of its tasks. It walks the shared calendar forward one day per cell, so the caller must
 * set it to the first cell's date before rendering. Day-number styling compares the cell with
 * displayDate and the device's current date. Tasks come from tasksByDay under a year-month-day
 * key, and each one is drawn through widget.GlanceTaskItem.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.core.database.model.TaskEntity
import androidx.glance.layout.Alignment
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.size
import com.melmezo.sm.R

/**
 * Renders the monthly grid layout inside the Glance widget.
 */
internal class GlanceMonthContent(
    private val columnSize: Int,
    private val calendar: java.util.Calendar,
    private val displayDate: java.util.Calendar,
    private val calendarTextSize: Int,
    private val appWidgetTextColor: Color,
    private val tasksByDay: Map<String, List<Pair<TaskEntity, Color>>>,
    private val widget: TaskCalendarAppWidget,
    private val taskNameTextSize: Int
) {
    /**
     * Each call moves calendar forward by columnSize * 7 days and does not restore it, so calendar
     * must be reset before another call can render the same weeks.
     */
    @Composable
    operator fun invoke() {
        Column(modifier = GlanceModifier.fillMaxSize()) {
            // Each week row takes an equal share of the height through defaultWeight; for example,
            // 6 rows give 42 cells.
            repeat(columnSize) {
                Row(modifier = GlanceModifier.fillMaxWidth().defaultWeight()) {
                    repeat(7) {
                        // These reads come before the increment at the end of the cell, so they
                        // describe the current cell.
                        val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
                        // Leading and trailing days from neighbouring months fail this check and
                        // are dimmed below.
                        val isCurrentMonth = calendar.get(java.util.Calendar.YEAR) == displayDate.get(java.util.Calendar.YEAR) &&
                                calendar.get(java.util.Calendar.MONTH) == displayDate.get(java.util.Calendar.MONTH)
                        // Only year, month and day are compared, so the time of day in either
                        // calendar has no effect.
                        val today = java.util.Calendar.getInstance()
                        val isToday = calendar.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR) &&
                                calendar.get(java.util.Calendar.MONTH) == today.get(java.util.Calendar.MONTH) &&
                                calendar.get(java.util.Calendar.DAY_OF_MONTH) == today.get(java.util.Calendar.DAY_OF_MONTH)

                        // Both branches use the same square, for example 16 dp for a text size of
                        // 12, so highlighted and plain cells stay aligned.
                        val dayModifier = if (isToday) {
                            GlanceModifier.size((calendarTextSize + 4).dp)
                                .background(ImageProvider(R.drawable.today_background))
                        } else {
                            GlanceModifier.size((calendarTextSize + 4).dp)
                        }

                        // Today is tested first, so today keeps white text even when it lies
                        // outside displayDate's month; other out-of-month days use 30% alpha.
                        val dayTextColor = when {
                            isToday -> ColorProvider(Color.White) // White on today's background
                            isCurrentMonth -> ColorProvider(appWidgetTextColor)
                            else -> ColorProvider(appWidgetTextColor.copy(alpha = 0.3f))
                        }

                        Row(modifier = GlanceModifier.defaultWeight()) {
                            Box(modifier = GlanceModifier.defaultWeight(), contentAlignment = Alignment.TopCenter) {
                                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    Box(modifier = dayModifier, contentAlignment = Alignment.Center) {
                                        Text(
                                            text = day.toString(),
                                            style = TextStyle(
                                                color = dayTextColor,
                                                fontSize = calendarTextSize.sp
                                            )
                                        )
                                    }

                                    // Up to three tasks of this day
                                    val dateKey = String.format(
                                        java.util.Locale.getDefault(),
                                        "%04d-%02d-%02d",
                                        calendar.get(java.util.Calendar.YEAR),
                                        calendar.get(java.util.Calendar.MONTH) + 1,
                                        calendar.get(java.util.Calendar.DAY_OF_MONTH)
                                    )
                                    // Calendar.MONTH is zero-based, hence the +1 in the key; month
                                    // index 2 with day 5 gives "-03-05". A missing key gives an
                                    // empty list, so the cell shows only its number.
                                    val tasks = tasksByDay[dateKey] ?: emptyList()
                                    // Entries after the third, in list order, are not shown and
                                    // nothing marks them; each pair holds the task and the colour
                                    // passed on to it.
                                    tasks.take(3).forEach { taskPair ->
                                        widget.GlanceTaskItem(taskPair.first, taskPair.second, appWidgetTextColor, taskNameTextSize)
                                    }
                                }
                            }
                        }
                        // Calendar.add carries the day into the next month or year, so the grid
                        // crosses month boundaries without special cases.
                        calendar.add(java.util.Calendar.DAY_OF_MONTH, 1)
                    }
                }
            }
        }
    }
}
