/*
 * Builds the header row of a Glance week widget: a weighted date-navigation section on the left
 * and a right-aligned group of action buttons. HeaderContent splits the row and hands the shared
 * displayDate and selectedCalendar states down. The navigation pieces all get displayDate, and the
 * next-week icon changes it by putting a new Calendar into the state. The action buttons read
 * selectedCalendar when they compose and turn it into launch parameters for MainActivity, so they
 * only pick up a change after the widget composes again.
 */
package com.melmezo.sm.glance.widget

import com.melmezo.sm.activity.TaskWeekListAppWidgetConfigureActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.MainActivity
import com.melmezo.sm.R
import java.util.Calendar

internal class HeaderContent(
    private val titleIconSize: Int,
    private val fontTextColor: Int,
    private val displayDate: MutableState<Calendar>,
    private val titleTextSize: Int,
    private val selectedCalendar: MutableState<Calendar>
) {
    @Composable
    operator fun invoke(row: RowScope) {
        // Only this Row takes a weight, so it fills the width the actions Row leaves, and the
        // actions stay against the end edge.
        Row(
            with(row) { GlanceModifier.defaultWeight() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GlanceContentDateNavigation(titleIconSize, fontTextColor, displayDate, titleTextSize)(this)
        }
        Row(
            horizontalAlignment = Alignment.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GlanceContentActions(titleIconSize, fontTextColor, selectedCalendar)(this)
        }
    }
}

internal class GlanceContentDateNavigation(
    private val titleIconSize: Int,
    private val fontTextColor: Int,
    private val displayDate: MutableState<Calendar>,
    private val titleTextSize: Int
) {
    @Composable
    operator fun invoke(row: RowScope) {
        // The plain GlanceModifier adds no size or padding, so each Box wraps its icon tightly.
        // The title Row adds 8dp on each side to keep the text clear of the icons.
        val modifier = GlanceModifier
        Box(modifier) {
            WeekTitleIcon(titleIconSize, fontTextColor, displayDate)
        }
        Row(
            modifier.padding(horizontal = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            WeekTitleText(titleTextSize, fontTextColor, displayDate)
        }
        Box(modifier) {
            GlanceContentNextWeekIcon(titleIconSize, fontTextColor, displayDate)()
        }
    }
}

internal class GlanceContentNextWeekIcon(
    private val titleIconSize: Int,
    private val fontTextColor: Int,
    private val displayDate: MutableState<Calendar>
) {
    @Composable
    operator fun invoke() {
        // The icon is a square titleIconSize dp on each side, which also sets how large its tap
        // area is.
        val modifier = GlanceModifier.size(titleIconSize.dp)
        // The click handler reads the state holder, not the current date, so a click always
        // reads the latest displayDate.
        val state = displayDate
        // Cloning leaves the Calendar held by the state untouched, and a new instance is
        // handed to the state. Calendar.DATE rolls over months, e.g. 28 March plus 7
        // gives 4 April.
        val onClick = {
            val calendar = state.value.clone() as Calendar
            calendar.add(Calendar.DATE, 7)
            state.value = calendar
        }
        // The tint recolors the chevron drawable to fontTextColor so it matches the header text.
        Image(
            ImageProvider(R.drawable.chevron_right), null, modifier.clickable(onClick),
            colorFilter = ColorFilter.tint(ColorProvider(Color(fontTextColor)))
        )
    }
}

internal class GlanceContentActions(
    private val titleIconSize: Int,
    private val fontTextColor: Int,
    private val selectedCalendar: MutableState<Calendar>
) {
    @Composable
    operator fun invoke(row: RowScope) {
        val modifier = GlanceModifier
        val iconModifier = modifier.size(titleIconSize.dp)
        // today_time is selectedCalendar's epoch milliseconds, taken when this composes rather
        // than when the icon is tapped. initial_route is the fixed create_task value.
        val parameters = arrayOf(
            ActionParameters.Key<String>("initial_route") to "create_task",
            ActionParameters.Key<Long>("today_time") to selectedCalendar.value.timeInMillis
        )
        // The spread operator passes the two key/value pairs as varargs, giving the create-task
        // icon a click that starts MainActivity with them.
        val createTaskModifier = iconModifier.clickable(actionStartActivity(MainActivity::class.java, actionParametersOf(*parameters)))
        val colorFilter = ColorFilter.tint(ColorProvider(Color(fontTextColor)))
        Image(ImageProvider(R.drawable.ic_add_task), null, createTaskModifier, colorFilter = colorFilter)
        // The Spacer puts a fixed 12dp gap between the create-task and settings icons.
        Spacer(modifier.width(12.dp))
        // The settings icon gets its own size modifier and an empty parameter set, so the
        // configure activity starts with no extra values.
        val configureModifier = modifier.size(titleIconSize.dp).clickable(
            actionStartActivity(TaskWeekListAppWidgetConfigureActivity::class.java, actionParametersOf())
        )
        Image(ImageProvider(R.drawable.ic_settings), null, configureModifier, colorFilter = ColorFilter.tint(ColorProvider(Color(fontTextColor))))
    }
}
