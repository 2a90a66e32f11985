/*
 * Draws the seven weekday labels above the month grid, each in an equal-width cell of the caller's
 * Row. The order comes from the calendar_list_week_start preference. The labels are resolved from
 * string resources through the widget's Context at composition time, so they follow the device
 * language.
 */
package com.melmezo.sm.glance.widget

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.melmezo.sm.R
import com.melmezo.sm.glance.safeGetInt
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.RowScope
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

internal class MonthCalendarWeekdayRow(
    private val preferences: SharedPreferences,
    private val calendarTextSize: Int,
    private val fontTextColor: Int
) {
    @Composable
    operator fun invoke(row: RowScope) {
        // A stored value of 1 moves the leading day to the end of the week
        val weekdays =
            if (this.preferences.safeGetInt("calendar_list_week_start", 0) == 1) {
                // Monday-first order, used only when the stored value is exactly 1.
                listOf(
                    R.string.monday,
                    R.string.tuesday,
                    R.string.wednesday,
                    R.string.thursday,
                    R.string.friday,
                    R.string.saturday,
                    R.string.sunday
                )
            } else {
                // Sunday-first order. Any other stored value lands here, and so does the default 0
                // that safeGetInt returns when the key is missing.
                listOf(
                    R.string.sunday,
                    R.string.monday,
                    R.string.tuesday,
                    R.string.wednesday,
                    R.string.thursday,
                    R.string.friday,
                    R.string.saturday
                )
            }
        // Each label gets its own Box, and both lists hold seven entries, so the row has seven
        // cells whichever order is chosen.
        for (dayResId in weekdays) {
            // defaultWeight comes from the caller's RowScope and gives every cell an equal share
            // of the row's width.
            Box(
                modifier = with(row) { GlanceModifier.defaultWeight() },
                contentAlignment = Alignment.Center,
                content = {
                    val text = LocalContext.current.getString(dayResId)
                    Text(
                        text = text,
                        style = TextStyle(
                            color = ColorProvider(Color(this@MonthCalendarWeekdayRow.fontTextColor)),
                            fontSize = this@MonthCalendarWeekdayRow.calendarTextSize.sp,
                            fontWeight = null,
                            fontStyle = null,
                            textAlign = TextAlign.Center,
                            textDecoration = null,
                            fontFamily = null
                        )
                    )
                }
            )
        }
    }
}
