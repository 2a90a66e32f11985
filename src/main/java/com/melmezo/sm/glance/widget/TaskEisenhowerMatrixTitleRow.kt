/*
 * Builds the widget's header: a medium-weight title, then a row filling the remaining width that
 * pushes the app icon to the right end. The title text comes from dateFilter and from the filter
 * held in the shared Ref, which is read again at each composition.
 */
package com.melmezo.sm.glance.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxWidth
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.glance.model.AppWidgetDateModel
import com.melmezo.sm.glance.model.TaskFilter
import kotlin.jvm.internal.Ref
import com.melmezo.sm.R

class TaskEisenhowerMatrixTitleRow(
    private val dateFilter: Int,
    private val filter: Ref.ObjectRef<TaskFilter>,
    private val context: Context,
    private val titleTextSize: Int,
    private val fontTextColor: Int,
    private val titleIconSize: Int
): @Composable
(RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Without a date filter, the task filter's name is shown, or the noTitle string when
        // filter.element is null.
        Text(
            text = if (dateFilter != AppWidgetDateModel.NONE.value) {
                filter.element?.let {
                    if (it.isAll())
                        AppWidgetDateModel.fromValue(dateFilter).getName(context)
                    else
                        AppWidgetDateModel.fromValue(dateFilter).getName(context) + "(" + it.getName(context) + ")"
                } ?: AppWidgetDateModel.fromValue(dateFilter).getName(context)
            } else
                filter.element?.getName(context) ?: context.getString(R.string.noTitle),
            modifier = GlanceModifier,
            style = TextStyle(
                color = ColorProvider(Color(fontTextColor)),
                fontSize = titleTextSize.sp,
                fontWeight = FontWeight.Medium
            )
        )
        // This row takes the width left after the title, so End alignment puts the icon at the far
        // right.
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            horizontalAlignment = Alignment.End,
            verticalAlignment = Alignment.CenterVertically,
            content = { TaskEisenhowerMatrixTitleIcon(titleIconSize, fontTextColor).invoke(this) }
        )
    }
}
