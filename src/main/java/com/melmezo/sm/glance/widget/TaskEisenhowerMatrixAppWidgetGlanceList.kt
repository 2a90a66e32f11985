/*
 * Shows one quadrant of an Eisenhower-matrix widget as a header row followed by either an
 * empty-state message or a scrolling list of task rows. The class takes its task list, colours,
 * sizes and priority id through the constructor. The caller draws it by calling the instance
 * inside a Glance Column, which runs the ColumnScope invoke operator. A null list and an empty
 * list are treated differently: only an empty list shows the empty-state message, while null gives
 * a list with zero rows.
 */
package com.melmezo.sm.glance.widget

import android.content.Context
import com.melmezo.sm.MainActivity
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.core.database.model.extensions.isClose
import com.melmezo.sm.core.database.model.extensions.isCloseOrWontDo
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/**
 * Holds everything one quadrant needs to render, so the composable body reads only these fields.
 * The nullable tasks field lets the caller tell "not loaded" (null) apart from "loaded, nothing to
 * show" (empty).
 */
internal class TaskEisenhowerMatrixAppWidgetGlanceList(
    private val tasks: List<TaskEntity>?,
    private val textFontSize: Int,
    private val fontTextColor: Int,
    private val titleColor: ColorProvider,
    private val title: String,
    private val titleIconSize: Int,
    private val priorityId: Int,
    private val context: Context
) {

    /**
     * Declared as an operator extension on ColumnScope, so a caller writes instance() inside a
     * Column and the rows stack vertically in that column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // The header row spans the full width and keeps the quadrant's title pinned to the start
        // edge.
        Row(
            GlanceModifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.Start
        ) {

            TaskEisenhowerMatrixAppWidgetHeader(
                textFontSize = textFontSize,
                titleColor = titleColor,
                title = title,
                titleIconSize = titleIconSize,
                priorityId = priorityId
            )
        }

        // Content area
        if (tasks != null && tasks.isEmpty()) {
            // Only reached when the list is non-null and has zero items; the message is centred in
            // all the space left below the header.
            Box(
                GlanceModifier.fillMaxSize(),
                Alignment.Center
            ) {
                TaskEisenhowerMatrixAppWidgetEmptyState(
                    context = context,
                    textFontSize = textFontSize,
                    fontTextColor = fontTextColor
                )
            }
        } else {
            // Also reached when tasks is null, giving a list with zero items rather than the
            // empty-state message.
            LazyColumn(
                GlanceModifier.fillMaxSize()
            ) {
                // The item count falls back to 0 for a null list, so the force-unwrap in the item
                // body only runs when tasks is non-null. Each item's stable id is the hash of the
                // task id widened to Long.
                items(
                    tasks?.size ?: 0,
                    { index -> (tasks?.get(index)?.id?.hashCode() ?: 0).toLong() }
                ) { index ->
                    val task = tasks!![index]
                    // Tapping a row opens MainActivity with initial_route set to "task_detail" and
                    // task_id set to this task's id, so the app can route straight to that task.
                    Row(
                            GlanceModifier.fillMaxWidth().padding(horizontal = 8.dp).clickable(
                            actionStartActivity(
                                MainActivity::class.java,
                                actionParametersOf(
                                    ActionParameters.Key<String>("initial_route") to "task_detail",
                                    ActionParameters.Key<String>("task_id") to task.id
                                )
                            )
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A fixed 32×26 dp slot keeps every task name starting at the same x
                        // position, whatever the icon draws.
                        Box(
                            GlanceModifier.width(32.dp).height(26.dp),
                            Alignment.Center
                        ) {
                            // TaskPriorityIcon
                            TaskEisenhowerMatrixAppWidgetPriorityIcon(task = task)
                        }

                        // Closed and won't-do tasks are drawn at 80% alpha of the configured text
                        // colour, but only closed tasks also get a strikethrough. The name is cut
                        // to one line so each row keeps the same height.
                        Text(
                            task.name,
                            style = TextStyle(
                                color = if (task.isCloseOrWontDo())
                                    ColorProvider(
                                        Color(fontTextColor).copy(
                                            alpha = 0.8f
                                        )
                                    )
                                else ColorProvider(
                                    Color(fontTextColor)
                                ),
                                fontSize = textFontSize.sp,
                                textDecoration = if (task.isClose()) TextDecoration.LineThrough else TextDecoration.None
                            ),
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}
