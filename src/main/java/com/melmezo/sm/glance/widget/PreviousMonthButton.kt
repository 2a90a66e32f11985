/*
 * Draws a left-chevron icon tinted with the text colour; a tap hands the callback the first day of
 * the month before the displayed date, while the displayed date itself stays as it is.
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
import androidx.glance.layout.size
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.R
import java.util.Calendar

/**
 * 上一个月按钮
 * 用于日历视图中切换到上一个月份
 * 
 * @param titleIconSize 图标大小
 * @param displayDate 当前显示的日期
 * @param onDateSelected 点击上一个月的回调
 * @param fontTextColor 字体颜色
 */
@Composable
fun PreviousMonthButton(
    titleIconSize: Int,
    displayDate: Calendar,
    onDateSelected: (Calendar) -> Unit,
    fontTextColor: Int
) {
    Image(
        provider = ImageProvider(R.drawable.chevron_left),
        contentDescription = null,
        modifier = GlanceModifier
            .size(titleIconSize.dp)
            .clickable {
                // Cloning keeps the caller's Calendar unchanged, since add and set would otherwise
                // mutate the displayed date in place.
                onDateSelected((displayDate.clone() as Calendar).apply {
                    // Moving the month before setting the day to 1 turns 31 March into 1 February.
                    add(Calendar.MONTH, -1)
                    set(Calendar.DAY_OF_MONTH, 1)
                })
            },
        colorFilter = ColorFilter.tint(ColorProvider(Color(fontTextColor)))
    )
}
