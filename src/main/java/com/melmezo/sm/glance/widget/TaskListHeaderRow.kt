/*
 * Builds the task list header: the selected date as bold text on the left and a tinted settings
 * icon on the right. Tapping the icon opens the widget's configure activity. The date part takes
 * all space the icon doesn't use.
 */
package com.melmezo.sm.glance.widget

import com.melmezo.sm.activity.TaskCalendarListAppWidgetConfigureActivity
import androidx.compose.runtime.Composable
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
import androidx.glance.layout.RowScope
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.glance.LocalContext
import com.melmezo.sm.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Renders against the `selectedCalendar` it is given, so a new date needs a new instance.
 */
internal class TaskListHeaderRow(
    private val titleIconSize: Int,
    private val fontTextColor: Int,
    private val selectedCalendar: Calendar,
    private val titleTextSize: Int,
) {

    /**
     * Meant to be called inside a `Row`, whose scope supplies the `defaultWeight` used below.
     */
    @Composable
    operator fun invoke(
        rowScope: RowScope
    ) {
        // 显示选中日期
        Row(
            modifier = with(rowScope) { GlanceModifier.defaultWeight() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The pattern gives month and day without padding, so 5 March becomes "3-5"; the year
            // is not shown.
            val dateFormat = SimpleDateFormat("M-d", Locale.getDefault())
            val dateText = dateFormat.format(selectedCalendar.time)

            // No `maxLines` is set here, unlike the other widget texts.
            Text(
                text = dateText,
                style = TextStyle(
                    color = ColorProvider(
                        Color(fontTextColor)
                    ),
                    fontSize = titleTextSize.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }



        // The icon is tinted with the same font colour as the date text, so both follow the
        // widget's colour setting, and it is sized in dp from `titleIconSize`.
        Image(
            provider = ImageProvider(R.drawable.ic_widget_configure),
            contentDescription = null,
            modifier = GlanceModifier
                .size(size = titleIconSize.dp)
                .clickable(
                    actionStartActivity<TaskCalendarListAppWidgetConfigureActivity>()
                ),
            colorFilter = ColorFilter.tint(
                ColorProvider(
                    Color(fontTextColor)
                )
            )
        )

    }
}
