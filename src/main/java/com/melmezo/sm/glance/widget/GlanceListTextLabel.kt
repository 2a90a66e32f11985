/*
 * Shows the list label string resource as a single bold line. It uses the caller's font size in sp
 * and the caller's colour, which arrives as a packed ARGB Int and is wrapped in a fixed
 * ColorProvider.
 */
package com.melmezo.sm.glance.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.R

// 文本标签
@Composable
internal fun GlanceListTextLabel(
    context: Context,
    textFontSize: Int,
    fontTextColor: Int
) {
    Text(
        text = context.getString(R.string.list_label),
        maxLines = 1,
        style = TextStyle(
            color = ColorProvider(Color(fontTextColor)),
            fontSize = textFontSize.sp,
            fontWeight = FontWeight.Bold
        )
    )
}
