/*
 * Draws the month grid of a calendar widget as rows of seven day cells. Each cell reads its date
 * from the shared `calendar`, and the code then moves that calendar forward one day, so the caller
 * must set it to the first cell's date before the call. After the call, `calendar` has moved by
 * seven days per row. Each cell compares its date with `displayDate` and `selectedCalendar` to
 * choose its styling. It hands a copy of that date to the click callback and to
 * `MonthCalendarDayContent`.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.size
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.R
import java.util.Calendar
import kotlin.math.ceil

/**
 * Holds everything one grid render needs; `calendar` is the only field the render changes.
 */
internal class MonthCalendarWeekColumn(
    private val daysInMonth: Int,
    private val week: Int,
    private val calendar: Calendar,
    private val displayDate: Calendar,
    private val selectedCalendar: Calendar,
    private val calendarTextSize: Int,
    private val fontTextColor: Int,
    private val onDateSelected: (Calendar) -> Unit,
    private val tasks: List<TaskEntity>,
) {

    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        // The row count covers the `week` leading cells plus every day of the month, rounded up to
        // whole weeks. For example, 31 days with `week` = 5 gives 36 / 7 ≈ 5.14, so 6 rows; 28
        // days with `week` = 0 gives exactly 4.
        val totalWeeks = ceil(((daysInMonth + week) / 7.0f)).toInt()
        repeat(totalWeeks) {
            Row(
                modifier = with(columnScope) {
                    // `defaultWeight` inside the caller's column gives every week row an equal
                    // share of the height.
                    GlanceModifier.fillMaxWidth().defaultWeight()
                }
            ) {
                // One pass per weekday cell; the date step at the end of this block links the
                // cells across rows, so cells can't be skipped without shifting every later date.
                repeat(7) {
                    // 使用当前日期
                    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

                    // 判断这个日期是否属于当前显示的月份
                    val isCurrentMonth =
                        calendar.get(Calendar.YEAR) == displayDate.get(Calendar.YEAR) &&
                                calendar.get(Calendar.MONTH) == displayDate.get(Calendar.MONTH)

                    // 判断是否是选中的日期
                    val isSelectedDate =
                        calendar.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR) &&
                                calendar.get(Calendar.MONTH) == selectedCalendar.get(Calendar.MONTH) &&
                                calendar.get(Calendar.DAY_OF_MONTH) == selectedCalendar.get(
                            Calendar.DAY_OF_MONTH
                        )

                    // The selected date gets the highlight drawable behind it; both branches use a
                    // square of the text size plus 4 dp, for example 18 dp for size 14.
                    val clickModifier = if (isSelectedDate)
                        GlanceModifier
                            .size(size = (calendarTextSize + 4).dp)
                            .background(ImageProvider(R.drawable.bg_selected_date))
                    else GlanceModifier
                        .size(size = (calendarTextSize + 4).dp)

                    // Priority: the selected date is always white, even when it is outside the
                    // shown month; other months' days use the font colour at 30% alpha.
                    val fontColor = if (isSelectedDate)
                        ColorProvider(Color.White)
                    else if (isCurrentMonth)
                        ColorProvider(
                            Color(fontTextColor)
                        )
                    else ColorProvider(
                        Color(fontTextColor).copy(alpha = 0.3f)
                    )

                    // A snapshot is needed because `calendar` moves on after this cell; without
                    // the copy, the click lambda and the day content would see a later date.
                    val onDateClickCal = calendar.clone() as Calendar
                    Box(
                        modifier = GlanceModifier
                            .defaultWeight()
                            .clickable { onDateSelected(onDateClickCal) },
                        contentAlignment = Alignment.Center,
                    ) {

                        // Drawing the day number, the selection background and task markers is
                        // left to `MonthCalendarDayContent`, which gets this cell's date and the
                        // full task list.
                        MonthCalendarDayContent(
                            selectedModifier = clickModifier,
                            targetDay = dayOfMonth,
                            calendarTextSize = calendarTextSize,
                            dayTextColor = fontColor,
                            dayCalendar = onDateClickCal,
                            tasks = tasks
                        )()
                    }

                    // 增加一天
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
            }
        }

    }

}
