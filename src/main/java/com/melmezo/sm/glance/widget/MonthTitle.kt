/*
 * Renders a bold heading with the full month name and four-digit year of the given date, formatted
 * in the device's default locale and drawn with the caller's text size and ARGB colour.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 月份标题组件
 * 显示当前月份和年份
 * 
 * @param displayDate 当前显示的日期
 * @param titleTextSize 标题字体大小
 * @param fontTextColor 字体颜色
 */
@Composable
fun MonthTitle(
    displayDate: Calendar,
    titleTextSize: Int,
    fontTextColor: Int
) {
    // 月份标题
    val dateFormat = SimpleDateFormat("MMMM yyyy", java.util.Locale.getDefault())
    // Pattern MMMM gives the full month name and yyyy the four-digit year, so a March date reads
    // as the localized word for March followed by its year.
    val monthTitle = dateFormat.format(displayDate.time)
    Text(
        text = monthTitle,
        style = TextStyle(
            fontSize = titleTextSize.sp,
            fontWeight = FontWeight.Bold,
            color = ColorProvider(Color(fontTextColor))
        ),
        modifier = GlanceModifier
            .padding(bottom = 2.dp)
    )
}
