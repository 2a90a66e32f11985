/*
 * Renders the month of the shared displayDate state as a bold title inside a row, using the given
 * size in sp and ARGB text color. Because it reads that state, a week change into another month
 * updates the title.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Composable
internal fun RowScope.WeekTitleText(
    titleTextSize: Int,
    fontTextColor: Int,
    displayDate: MutableState<Calendar>
) {
    // 显示月份名称
    val monthText = SimpleDateFormat("MMMM", Locale.getDefault()).format(displayDate.value.time)
    // The full-month pattern uses the device's default locale, so an English locale shows e.g.
    // "March" and other locales show their own month names.
    Text(
        text = monthText,
        modifier = GlanceModifier.padding(bottom = 2.dp),
        style = TextStyle(
            color = ColorProvider(Color(fontTextColor)),
            fontSize = titleTextSize.sp,
            fontWeight = FontWeight.Bold
        )
    )
}
