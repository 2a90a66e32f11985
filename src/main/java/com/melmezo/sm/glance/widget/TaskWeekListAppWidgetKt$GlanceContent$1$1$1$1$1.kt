/*
 * Draws a left-chevron image, tinted with the given ARGB text color, that moves the shared
 * displayDate state back one week when tapped. Anything reading that state then sees the earlier
 * week.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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

@Composable
internal fun WeekTitleIcon(
    titleIconSize: Int,
    fontTextColor: Int,
    displayDate: MutableState<Calendar>
) {
    Image(
        provider = ImageProvider(R.drawable.chevron_left),
        contentDescription = null,
        modifier = GlanceModifier
            .size(titleIconSize.dp)
            .clickable {
                // 显示日期往前翻一周
                val calendar = displayDate.value.clone() as Calendar
                // Works on a clone so the Calendar held in state is not changed in place. Adding
                // -7 days rolls across month and year boundaries, e.g. 3 March becomes 24
                // February.
                calendar.add(Calendar.DAY_OF_MONTH, -7)
                // Storing a new Calendar object is what changes the state's value, so readers of
                // displayDate recompose.
                displayDate.value = calendar
            },
        colorFilter = ColorFilter.tint(ColorProvider(Color(fontTextColor)))
    )
}
