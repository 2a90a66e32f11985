/*
 * Lays out the contents of one task row inside the caller's Row. A weighted sub-row holds
 * TaskItemRow, and when showDate is true a second, end-aligned sub-row holds TaskDateRowContent.
 */
package com.melmezo.sm.glance.widget

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.unit.ColorProvider

import com.melmezo.sm.core.database.model.TaskEntity

internal class TaskRowContent(
    private val showDate: Boolean,
    private val task: TaskEntity,
    private val taskTextSize: Int,
    private val fontTextColor: Int,
    private val context: Context,
    private val taskDateTextSize: Int,
    private val timeColor: ColorProvider,
) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        // defaultWeight exists only in RowScope, so the caller's scope is borrowed; the first
        // sub-row then takes the leftover width and pushes the date row to the right edge.
        val modifier = with(rowScope) { GlanceModifier.defaultWeight() }
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            TaskItemRow(task, taskTextSize, fontTextColor)(this)
        }
        if (showDate) {
            Row(horizontalAlignment = Alignment.End, verticalAlignment = Alignment.CenterVertically) {
                TaskDateRowContent(task, context, taskDateTextSize, timeColor)(this)
            }
        }
    }
}
