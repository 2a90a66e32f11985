/*
 * Draws the seven day cells of the week that contains displayDate and highlights the day in
 * selectedCalendar. The first day of the week comes from a preference. A working copy of the
 * calendar moves forward one day per cell. Tapping a cell writes that day into selectedCalendar,
 * and since it is MutableState the highlight moves on the next recomposition.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.RowScope
import androidx.glance.layout.size
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.glance.safeGetInt
import com.melmezo.sm.R

@Suppress("FunctionName")
class WeekDayRowContent(
    private val preferences: android.content.SharedPreferences,
    private val fontTextColor: Int,
    private val displayDate: androidx.compose.runtime.MutableState<java.util.Calendar>,
    private val selectedCalendar: androidx.compose.runtime.MutableState<java.util.Calendar>,
    private val calendarTextSize: Int,
    private val weekTasks: State<List<TaskEntity>>
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Working on a clone leaves displayDate unchanged by the set and add calls below.
        val weekCalendar = displayDate.value.clone() as java.util.Calendar

        // 1 means the week starts on Monday, anything else on Sunday
        val weekStartMode = preferences.safeGetInt("week_list_week_start", 0)
        val startDay = if (weekStartMode == 1) java.util.Calendar.MONDAY else java.util.Calendar.SUNDAY

        // firstDayOfWeek is set before DAY_OF_WEEK so the jump stays inside the right week. For
        // example, a Sunday with Monday start goes back six days to Monday, not forward one.
        weekCalendar.firstDayOfWeek = startDay
        weekCalendar.set(java.util.Calendar.DAY_OF_WEEK, startDay)

        repeat(7) {
            val dayOfMonth = weekCalendar.get(java.util.Calendar.DAY_OF_MONTH)

            // Matching on year, month and day ignores time of day, so any time on the chosen date
            // counts as selected.
            val isSelected = weekCalendar.get(java.util.Calendar.YEAR) == selectedCalendar.value.get(java.util.Calendar.YEAR) &&
                    weekCalendar.get(java.util.Calendar.MONTH) == selectedCalendar.value.get(java.util.Calendar.MONTH) &&
                    weekCalendar.get(java.util.Calendar.DAY_OF_MONTH) == selectedCalendar.value.get(java.util.Calendar.DAY_OF_MONTH)

            val modifier = if (isSelected) {
                GlanceModifier.size(24.dp)
                    .background(ImageProvider(R.drawable.bg_selected_day))
            } else {
                GlanceModifier.size(24.dp)
            }

            val textColor = if (isSelected) ColorProvider(Color.White) else ColorProvider(Color(fontTextColor))

            @Suppress("LocalVariableName")
            val CurrentDay = weekCalendar.clone() as java.util.Calendar

            Box(
                modifier = with(rowScope) { GlanceModifier.defaultWeight() }
                    .clickable {
                        selectedCalendar.value = CurrentDay
                    },
                contentAlignment = Alignment.Center
            ) {
                DayCellContent(
                    modifier,
                    dayOfMonth,
                    calendarTextSize,
                    textColor,
                    CurrentDay,
                    weekTasks
                )()
            }

            // Adding to DAY_OF_WEEK moves the date one day and carries over month and year ends,
            // so January 31 becomes February 1.
            weekCalendar.add(java.util.Calendar.DAY_OF_WEEK, 1)
        }
    }
}
