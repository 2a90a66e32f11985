/*
 * Draws the month calendar's header inside the caller's Row: a previous-month button, the month
 * title and a next-month chevron, from left to right. All three read the same displayDate and
 * fontTextColor. The chevron reports its choice by passing a new Calendar to onDateSelected and
 * leaves displayDate unchanged.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.unit.ColorProvider
import java.util.Calendar
import com.melmezo.sm.R

/**
 * fontTextColor is an ARGB colour Int that is turned into a Compose Color for the chevron tint.
 * titleIconSize is used in dp, and titleTextSize only reaches MonthTitle.
 */
internal class MonthCalendarRowContent(
    private val titleIconSize: Int,
    private val onDateSelected: Function1<Calendar, Unit>,
    private val displayDate: Calendar,
    private val fontTextColor: Int,
    private val titleTextSize: Int
) {
    /**
     * Must be called from a Row's content, because its three top-level children become that row's
     * items in the order they are emitted.
     */
    @Composable
    operator fun invoke(row: RowScope) {
        // Gets the same icon size, date, callback and colour that the chevron on the right uses.
        Box(
            modifier = GlanceModifier,
            content = {
                PreviousMonthButton(this@MonthCalendarRowContent.titleIconSize, this@MonthCalendarRowContent.displayDate, this@MonthCalendarRowContent.onDateSelected, this@MonthCalendarRowContent.fontTextColor)
            }
        )

        // The 8 dp horizontal padding keeps the title apart from the buttons on either side.
        Column(
            modifier = GlanceModifier.padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                MonthTitle(
                    this@MonthCalendarRowContent.displayDate,
                    this@MonthCalendarRowContent.titleTextSize,
                    this@MonthCalendarRowContent.fontTextColor
                )
            }
        )

        // Works on a clone because Calendar is mutable, so calling add or set on displayDate
        // itself would shift it. From 31 January, the add clamps to the end of February and the
        // day then becomes 1. December rolls into January of the next year.
        Box(
            modifier = GlanceModifier,
            content = {
                val modifier = GlanceModifier.size(
                    this@MonthCalendarRowContent.titleIconSize.dp
                )

                // Jump to the first day of the following month
                val onClick = {
                    val instance = this@MonthCalendarRowContent.displayDate.clone() as Calendar
                    instance.add(Calendar.MONTH, 1)
                    instance.set(Calendar.DAY_OF_MONTH, 1)
                    this@MonthCalendarRowContent.onDateSelected.invoke(instance)
                    Unit
                }

                val clickableModifier = modifier.clickable(onClick)

                Image(
                    provider = ImageProvider(R.drawable.chevron_right),
                    contentDescription = null,
                    modifier = clickableModifier,
                    colorFilter = ColorFilter.tint(
                        ColorProvider(
                            Color(
                                this@MonthCalendarRowContent.fontTextColor
                            )
                        )
                    )
                )
                }
        )
    }
}
