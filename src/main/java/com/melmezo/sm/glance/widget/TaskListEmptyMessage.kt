/*
 * Shows one bold, single-line hint from string resources when the task list has nothing to show,
 * drawn in the configured colour and title size.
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

internal class TaskListEmptyMessage(
    private val context: Context,
    private val titleTextSize: Int,
    private val fontTextColor: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = context.getString(R.string.task_list_hint),
            style = TextStyle(
                color = ColorProvider(
                    Color(fontTextColor)
                ),
                fontSize = titleTextSize.sp,
                fontWeight = FontWeight.Bold
            ),
            maxLines = 1
        )
    }

}
