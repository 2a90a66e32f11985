/*
 * Draws the body of a Glance calendar widget in four parts: a header with month arrows, the month
 * title and two action icons, then a row of weekday labels, a thin divider and the month grid
 * drawn by the widget's GlanceMonth. The class is a composable function object called with a
 * ColumnScope, so it can be passed wherever column content is expected. The month arrows write a
 * new Calendar into the shared MutableState displayDate, which this same pass also reads for the
 * create-task action and the month grid.
 */
package com.melmezo.sm.glance.widget

import com.melmezo.sm.activity.TaskCalendarAppWidgetConfigureActivity
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.MainActivity
import com.melmezo.sm.R
import com.melmezo.sm.glance.safeGetInt
import java.util.Calendar

/**
 * Every colour drawn here comes from fontTextColor, an ARGB int turned into a Compose Color. The
 * size values are plain integers turned into dp for icons and sp for text.
 */
internal class TaskCalendarContentColumn(
    private val widget: TaskCalendarAppWidget,
    private val fontTextColor: Int,
    private val calendarTextSize: Int,
    private val taskTextSize: Int,
    private val titleIconSize: Int,
    private val formattedDate: String,
    private val titleTextSize: Int,
    private val displayDate: MutableState<Calendar>,
    private val preferences: SharedPreferences
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(column: ColumnScope) {
        // Header: month navigation on the left, actions on the right
        Row(
            modifier = GlanceModifier.padding(
                start = 12.dp,
                top = 12.dp,
                end = 12.dp
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The arrow icons are 4 dp larger than the action icons on the right, and each
                // arrow carries its own click handler.
                val modifier = GlanceModifier.size((titleIconSize + 4).dp)
                    .clickable {
                        // Switch to the first day of the previous month
                        val calendar = displayDate.value.clone() as Calendar
                        // The change is made on a clone because Calendar.add changes its receiver
                        // in place. If the current instance were changed and assigned back, the
                        // state would get an equal object and observers would see no change.
                        calendar.add(Calendar.MONTH, -1)
                        // Setting day 1 after add avoids the day clamping that add applies. For
                        // example, 31 March minus one month becomes 28 or 29 February, and this
                        // line then makes it 1 February. The time of day is kept.
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        displayDate.value = calendar
                    }
                val color = ColorProvider(Color(fontTextColor))
                val colorFilter2 = ColorFilter.tint(color)
                Image(ImageProvider(R.drawable.chevron_left), null, modifier, colorFilter = colorFilter2)
                val textStyle = TextStyle(
                    color = ColorProvider(Color(fontTextColor)),
                    fontSize = titleTextSize.sp,
                    fontWeight = FontWeight.Bold
                )
                // formattedDate is a fixed constructor value, so the title follows a month change
                // only when this object is rebuilt with a new string.
                Text(formattedDate, GlanceModifier, textStyle)
                val modifier2 = GlanceModifier.size((titleIconSize + 4).dp)
                    .clickable {
                        // Switch to the first day of the next month
                        val calendar = displayDate.value.clone() as Calendar
                        // Moving forward works the same way as moving back. For example, 31
                        // January plus one month clamps to the end of February, and day 1 then
                        // gives 1 February.
                        calendar.add(Calendar.MONTH, 1)
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        displayDate.value = calendar
                    }
                val color2 = ColorProvider(Color(fontTextColor))
                val colorFilter3 = ColorFilter.tint(color2)
                Image(ImageProvider(R.drawable.chevron_right), null, modifier2, colorFilter = colorFilter3)
            }

            Row(
                modifier = GlanceModifier.fillMaxWidth(),
                horizontalAlignment = Alignment.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The create-task action records displayDate's timeInMillis when the header is
                // composed and sends it as "today_time", together with the route "create_task".
                // After the user moves to another month, that time is the first of that month.
                val modifier3 = GlanceModifier.size(titleIconSize.dp)
                    .clickable(
                        actionStartActivity(
                            MainActivity::class.java,
                            actionParametersOf(
                                ActionParameters.Key<String>("initial_route") to "create_task",
                                ActionParameters.Key<Long>("today_time") to displayDate.value.timeInMillis
                            )
                        )
                    )
                val color3 = ColorProvider(Color(fontTextColor))
                val colorFilter4 = ColorFilter.tint(color3)
                Image(ImageProvider(R.drawable.ic_add_task), null, modifier3, colorFilter = colorFilter4)
                Spacer(GlanceModifier.width(12.dp))
                // The settings icon opens the configure activity with an empty parameter set.
                val modifier4 = GlanceModifier.size(titleIconSize.dp)
                    .clickable(
                        actionStartActivity(TaskCalendarAppWidgetConfigureActivity::class.java, actionParametersOf())
                    )
                val color4 = ColorProvider(Color(fontTextColor))
                val colorFilter5 = ColorFilter.tint(color4)
                Image(ImageProvider(R.drawable.ic_settings), null, modifier4, colorFilter = colorFilter5)
            }
        }

        // Weekday labels, starting on Monday when the week start preference is 1
        Row(
            modifier = GlanceModifier.fillMaxWidth().padding(top = 6.dp, bottom = 6.dp),
        ) {
            // Only the value 1 puts Monday first. Any other stored value, and the default 0 when
            // the key is absent, gives a week that starts on Sunday.
            val weekdayResIds =
                if (preferences.safeGetInt("calendar_week_start", 0) == 1)
                    listOf(
                        R.string.monday,
                        R.string.tuesday,
                        R.string.wednesday,
                        R.string.thursday,
                        R.string.friday,
                        R.string.saturday,
                        R.string.sunday,
                    )
                else
                    listOf(
                        R.string.sunday,
                        R.string.monday,
                        R.string.tuesday,
                        R.string.wednesday,
                        R.string.thursday,
                        R.string.friday,
                        R.string.saturday,
                    )
            for (resId in weekdayResIds) {
                // defaultWeight gives each of the seven labels an equal share of the row width.
                Box(
                    modifier = GlanceModifier.defaultWeight(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The labels are read through the Glance context, so they come from the app's
                    // string resources and follow its locale.
                    val text = LocalContext.current.getString(resId)
                    val color = ColorProvider(Color(fontTextColor))
                    val fontSize = taskTextSize.sp
                    val textAlign = TextAlign.Center
                    val textStyle = TextStyle(color = color, fontSize = fontSize, textAlign = textAlign)
                    Text(text, style = textStyle)
                }
            }
        }

        // Divider line under the weekday labels
        Box(
            modifier = GlanceModifier.fillMaxWidth()
                .height(0.4.dp)
                .background(Color.Gray.copy(alpha = 0.6f)),
            content = {}
        )

        // The month grid gets the same Calendar instance that the arrows replace, and it uses the
        // same text colour and both text sizes.
        val calendar = displayDate.value
        widget.GlanceMonth(
            calendar,
            Color(fontTextColor),
            calendarTextSize,
            taskTextSize
        )
    }
}
