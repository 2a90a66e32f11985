/*
 * Draws a widget header with chevrons that step a shared displayed date back or forward, a label
 * for the current day, week or month, and a settings icon that opens
 * FocusStatisticsAppWidgetConfigureActivity. Below the header it shows the label, plan or task
 * list for that date. displayDate is the one piece of state the header and lists share: a chevron
 * click writes a new Calendar into it, and each list receives its current value as targetDate.
 * widenToDateType stretches a pair of day bounds to the same week or month span that the header
 * label describes.
 */
package com.melmezo.sm.glance.widget

import com.melmezo.sm.activity.FocusStatisticsAppWidgetConfigureActivity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.glance.model.AppWidgetDateModel
import com.melmezo.sm.glance.model.StatsViewFilter
import com.melmezo.sm.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Composable
fun StatsContent(
    viewFilter: Int,
    context: Context,
    textSize: Int,
    fontTextColor: Int,
    iconSize: Int,
    dateType: Int,
    displayDate: MutableState<Calendar>
) {
    Row(
        modifier = GlanceModifier.fillMaxWidth().padding(bottom = 8.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The lambda is cached per dateType, so the step size changes when the period type
            // changes. Each click clones the current Calendar, shifts the copy and stores it, so
            // displayDate receives a new instance rather than having the old one changed in place.
            // Any dateType that is not TODAY, WEEK or MONTH steps by one day, the same as TODAY.
            val prevDateClick =
                remember(dateType) {
                    {
                        val calendar = displayDate.value.clone() as Calendar
                        if (dateType == AppWidgetDateModel.TODAY.value) {
                            calendar.add(Calendar.DATE, -1)
                        } else if (dateType == AppWidgetDateModel.WEEK.value) {
                            calendar.add(Calendar.DATE, -7)
                        } else if (dateType == AppWidgetDateModel.MONTH.value) {
                            calendar.add(Calendar.MONTH, -1)
                        } else {
                            calendar.add(Calendar.DATE, -1)
                        }

                        displayDate.value = calendar
                    }
                }
            Image(
                provider = ImageProvider(R.drawable.chevron_left),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ColorProvider(Color(fontTextColor))),
                modifier = GlanceModifier
                    .size(iconSize.dp)
                    .clickable(prevDateClick)
            )

            // For WEEK, the label runs from the locale's first day of the week to six days later.
            // For example, with weeks starting on Sunday and a displayed Wednesday 03/13, the
            // label is "03/10 - 03/16". MONTH shows only the full month name, with no year. TODAY
            // and any other value show month, day and weekday name.
            val dateName = if (dateType == AppWidgetDateModel.WEEK.value) {
                val calendar = displayDate.value.clone() as Calendar
                calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
                val sdf = SimpleDateFormat("MM/dd", Locale.getDefault())
                val value1 = sdf.format(calendar.time)
                calendar.add(Calendar.DAY_OF_WEEK, 6)
                val value2 = sdf.format(calendar.time)
                "$value1 - $value2"
            } else if (dateType == AppWidgetDateModel.MONTH.value) {
                val sdf = SimpleDateFormat("MMMM", Locale.getDefault())
                sdf.format(displayDate.value.time)
            } else {
                SimpleDateFormat("MM-dd EEEE", Locale.getDefault()).format(displayDate.value.time)
            }
            Text(
                text = dateName, style = TextStyle(
                    color = ColorProvider(Color(fontTextColor)),
                    fontSize = textSize.sp,
                    fontWeight = FontWeight.Bold
                )
            )

            // Mirrors prevDateClick with positive steps: one day, seven days or one month.
            val nextDateClick =
                remember(dateType) {
                    {
                        val calendar = displayDate.value.clone() as Calendar
                        if (dateType == AppWidgetDateModel.TODAY.value) {
                            calendar.add(Calendar.DATE, 1)
                        } else if (dateType == AppWidgetDateModel.WEEK.value) {
                            calendar.add(Calendar.DATE, 7)
                        } else if (dateType == AppWidgetDateModel.MONTH.value) {
                            calendar.add(Calendar.MONTH, 1)
                        } else {
                            calendar.add(Calendar.DATE, 1)
                        }

                        displayDate.value = calendar
                    }
                }

            Image(
                provider = ImageProvider(R.drawable.chevron_right),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ColorProvider(Color(fontTextColor))),
                modifier = GlanceModifier
                    .size(iconSize.dp)
                    .clickable(nextDateClick)
            )
        }
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            horizontalAlignment = Alignment.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val settingIntent = actionStartActivity<FocusStatisticsAppWidgetConfigureActivity>()
            Image(
                provider = ImageProvider(R.drawable.ic_widget_settings),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ColorProvider(Color(fontTextColor))),
                modifier = GlanceModifier
                    .size(iconSize.dp)
                    .clickable(settingIntent)
            )
        }
    }

    // If viewFilter matches none of LABEL, PLAN or TASK, only the header row is drawn.
    if (viewFilter == StatsViewFilter.LABEL.value) {
        LabelList(
            context = context,
            textSize = textSize,
            fontTextColor = fontTextColor,
            targetDate = displayDate.value,
            dateType = dateType
        )
    } else if (viewFilter == StatsViewFilter.PLAN.value) {
        PlanList(
            context = context,
            textSize = textSize,
            fontTextColor = fontTextColor,
            targetDate = displayDate.value,
            dateType = dateType
        )
    } else if (viewFilter == StatsViewFilter.TASK.value) {
        TaskList(
            context = context,
            textSize = textSize,
            fontTextColor = fontTextColor,
            targetDate = displayDate.value,
            dateType = dateType
        )
    }
}

/** Widens the day bounds [first]..[last] to the week or the month that the header shows for [dateType]. */
internal fun widenToDateType(first: Calendar, last: Calendar, dateType: Int) {
    // Both Calendars are changed in place. For WEEK, last is first pulled back to the start of its
    // own week, then moved six days forward, which lands on that week's final day. Any dateType
    // other than WEEK or MONTH leaves both bounds unchanged.
    if (dateType == AppWidgetDateModel.WEEK.value) {
        first.set(Calendar.DAY_OF_WEEK, first.firstDayOfWeek)
        last.set(Calendar.DAY_OF_WEEK, last.firstDayOfWeek)
        last.add(Calendar.DAY_OF_WEEK, 6)
    } else if (dateType == AppWidgetDateModel.MONTH.value) {
        first.set(Calendar.DAY_OF_MONTH, 1)
        // getActualMaximum follows the month's real length, for example 29 for February in a leap
        // year.
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH))
    }
}
