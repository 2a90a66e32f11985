/*
 * Composes the week widget's body from top to bottom: a header, weekday labels, the row of week
 * days, a grey divider, then either an empty-list message or a lazy list built from dayTasks. The
 * date states, preferences and weekTasks are only passed through to the header and week rows.
 * dayTasks feeds only the list, with one TaskItemContent per entry.
 */
package com.melmezo.sm.glance.widget

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding

import com.melmezo.sm.core.database.model.TaskEntity

import java.util.Calendar

internal class TaskWeekListContentColumn(
    private val dayTasks: List<TaskEntity>,
    private val fontTextColor: Int,
    private val taskTextSize: Int,
    private val showDate: Boolean,
    private val context: Context,
    private val taskDateTextSize: Int,
    private val titleIconSize: Int,
    private val displayDate: MutableState<Calendar>,
    private val titleTextSize: Int,
    private val selectedCalendar: MutableState<Calendar>,
    private val preferences: SharedPreferences,
    private val calendarTextSize: Int,
    private val weekTasks: State<List<TaskEntity>>,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Glance modifiers are immutable, so every chain below starts from this bare modifier and
        // builds its own copy without sharing padding.
        val modifier = GlanceModifier

        // Header row: 12dp padding on start, top and end, 6dp at the bottom
        Row(
            modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeaderContent(titleIconSize, fontTextColor, displayDate, titleTextSize, selectedCalendar)(this)
        }

        Row(modifier.fillMaxWidth().padding(bottom = 6.dp)) {
            GlanceContentWeekdays(preferences, calendarTextSize, fontTextColor)(this)
        }

        Row(modifier.fillMaxWidth()) {
            WeekDayRowContent(
                preferences,
                fontTextColor,
                displayDate,
                selectedCalendar,
                calendarTextSize,
                weekTasks,
            )(this)
        }

        // A thin grey divider with 8dp above and below it
        Box(modifier.padding(vertical = 8.dp)) {
            Box(
                modifier.fillMaxWidth().height(0.4.dp).background(Color.Gray.copy(alpha = 0.6f)),
                content = {}
            )
        }

        // With no tasks, the message is centered in the remaining space and raised slightly by 24
        // dp of bottom padding.
        if (dayTasks.isEmpty()) {
            Box(
                modifier.fillMaxSize().padding(bottom = 24.dp),
                contentAlignment = Alignment.Center,
            ) {
                TaskListEmptyMessage(context, titleTextSize, fontTextColor)()
            }
        } else {
            LazyColumn {
                // Items are keyed by the task id's hashCode widened to Long rather than by
                // position. Each TaskItemContent receives the whole list and reads its own entry
                // by index.
                items(dayTasks.size, { index: Int -> dayTasks[index].id.hashCode().toLong() }) { index ->
                    TaskItemContent(
                        dayTasks,
                        fontTextColor,
                        showDate,
                        taskTextSize,
                        context,
                        taskDateTextSize,
                    )(index)
                }
            }
        }
    }
}
