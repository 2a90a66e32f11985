/*
 * Draws a row of seven centered weekday names for a Glance widget, ordered by a stored week-start
 * preference. GlanceContentWeekdays picks the order and puts each name in an equally weighted Box
 * inside the caller's row. Each Box holds a GlanceContentWeekdayLabel, which turns the string
 * resource into text with the shared size and color.
 */
package com.melmezo.sm.glance.widget

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.RowScope
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.R
import com.melmezo.sm.glance.safeGetInt

internal class GlanceContentWeekdays(
    private val preferences: SharedPreferences,
    private val calendarTextSize: Int,
    private val fontTextColor: Int
) {
    @Composable
    operator fun invoke(row: RowScope) {
        // Only the value 1 selects the second order, where Sunday moves from first to last and the
        // other six keep their order; a missing key falls back to 0, and any other value gives the
        // default order.
        val weekdays = if (preferences.safeGetInt("week_list_week_start", 0) == 1)
            listOf(
                R.string.monday, R.string.tuesday, R.string.wednesday, R.string.thursday,
                R.string.friday, R.string.saturday, R.string.sunday
            )
        else
            listOf(
                R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
                R.string.thursday, R.string.friday, R.string.saturday
            )
        // The loop emits exactly seven Boxes whichever list is chosen, so a caller lining up day
        // cells under these names can count on seven equal columns.
        weekdays.forEach { resId ->
            Box(with(row) { GlanceModifier.defaultWeight() }, contentAlignment = Alignment.Center) {
                GlanceContentWeekdayLabel(resId, calendarTextSize, fontTextColor)()
            }
        }
    }
}

internal class GlanceContentWeekdayLabel(
    private val resId: Int,
    private val calendarTextSize: Int,
    private val fontTextColor: Int
) {
    @Composable
    operator fun invoke() {
        // The name is looked up from the widget's context each time it composes, so it follows the
        // current locale's resources.
        val text = LocalContext.current.getString(resId)
        // fontTextColor is read as a packed ARGB int by Color, and calendarTextSize is applied in
        // sp.
        Text(
            text,
            style = TextStyle(
                color = ColorProvider(Color(fontTextColor)),
                fontSize = calendarTextSize.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}
