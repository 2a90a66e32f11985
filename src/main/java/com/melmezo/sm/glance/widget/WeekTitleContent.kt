/*
 * Shows the localized week list title as one bold line in the chosen size and font color.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.R

@Suppress("FunctionName")
class WeekTitleContent(
    private val context: android.content.Context,
    private val titleTextSize: Int,
    private val fontTextColor: Int
) {
    @Composable
    operator fun invoke() {
        // The string is read from the context when composed, so it follows the current locale.
        Text(
            text = context.getString(R.string.week_list_title),
            style = TextStyle(
                color = ColorProvider(Color(fontTextColor)),
                fontSize = titleTextSize.sp,
                fontWeight = FontWeight.Bold
            ),
            maxLines = 1
        )
    }
}
