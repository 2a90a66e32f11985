/*
 * Draws a home-screen task list widget with Glance: a header row, then one scrollable row per
 * task, built from a JSON list held in the widget's preferences state. provideGlance applies the
 * app's color scheme and reads the current state. GlanceContent then decodes that state with Gson
 * into TaskListData. The preferences key that holds the JSON is itself read from the
 * "TaskListPreferences" shared preferences, with "task_list" used when none is stored. Tapping the
 * widget opens MainActivity, tapping the header opens TaskListSettingsActivity, and toggling a
 * checkbox runs CloseTaskAction with that task's id.
 */
package com.melmezo.sm.glance

import com.melmezo.sm.TaskListSettingsActivity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.CheckBox
import androidx.glance.appwidget.CheckboxDefaults
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.lazy.items
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentWidth
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.appwidget.SizeMode
import com.google.gson.Gson
import com.melmezo.sm.MainActivity
import com.melmezo.sm.R
import com.melmezo.sm.glance.AppWidgetGlanceState as HomeWidgetGlanceState
import com.melmezo.sm.glance.AppWidgetGlanceStateDefinition as HomeWidgetGlanceStateDefinition
import model.TaskItem
import model.TaskListData
import com.melmezo.sm.glance.theme.AppWidgetGlanceColorScheme as WidgetColorScheme

class TaskListGlanceAppWidget : GlanceAppWidget() {
    /**
     * currentState in provideGlance reads state of the type this definition provides, so the two
     * must stay matched.
     */
    override val stateDefinition = HomeWidgetGlanceStateDefinition()
    /**
     * Content is composed for one size only, and LocalSize reports that size when the width-based
     * layout below is computed.
     */
    override val sizeMode = SizeMode.Single // 固定样式

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            GlanceTheme(colors = WidgetColorScheme.colors) {
                // Reading the state inside provideContent means the widget is recomposed whenever
                // the stored state changes.
                val state = currentState<HomeWidgetGlanceState>()
                GlanceContent(context, state)
            }
        }
    }

    @Composable
    private fun GlanceContent(context: Context, state: HomeWidgetGlanceState) {
        val prefs = state.preferences
        // Width in dp as a plain float, used only to size each task's title column.
        val widgetWidth = LocalSize.current.width.value

        val sharedprefs = context.getSharedPreferences("TaskListPreferences", Context.MODE_PRIVATE)
        // The lookup takes two steps: the shared preference gives the key name, and that key is
        // then read from the widget state; a missing entry under either step yields null here.
        val jsonString =
            prefs.getString(sharedprefs.getString("TaskListKey", "task_list"), null);
        var taskList: MutableList<TaskItem> = mutableListOf<TaskItem>()
        var selectedIndex: Int = 0;
        // A null or empty string leaves taskList empty and selectedIndex at 0, so the header still
        // renders over an empty list.
        if (!jsonString.isNullOrEmpty()) {
            val taskListData: TaskListData =
                Gson().fromJson(jsonString, TaskListData::class.java);
            // A missing selectedIndex in the JSON shows as 0 in the header.
            selectedIndex = taskListData.selectedIndex ?: 0
            taskList.addAll(taskListData.tasks);
        }
        // The whole widget surface opens MainActivity when tapped.
        Column(
            modifier = GlanceModifier
                .background(WidgetColorScheme.colors.background)
                .cornerRadius(16.dp)
                .fillMaxSize()
                .clickable(onClick = actionStartActivity<MainActivity>())
        ) {
            Row(
                modifier = GlanceModifier.padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = GlanceModifier.wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only this inner header row carries the settings click, so the task list and
                    // padding keep the MainActivity action.
                    Row(
                        modifier = GlanceModifier.clickable(
                            onClick = actionStartActivity<TaskListSettingsActivity>()
                        )
                    ) {
                        Text(
                            LocalContext.current.getString(R.string.task_list),
                            style = TextStyle(
                                color = WidgetColorScheme.colors.primary,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        Spacer(GlanceModifier.width(4.dp))
                        // The selected index is shown as a raw number beside the title.
                        Text(
                            selectedIndex.toString(),
                            style = TextStyle(color = WidgetColorScheme.colors.primary, fontSize = 12.sp)
                        )
                        // The dropdown arrow is tinted with onBackground so it follows the color
                        // scheme.
                        Image(
                            provider = ImageProvider(R.drawable.ic_down),
                            contentDescription = null,
                            modifier = GlanceModifier.size(24.dp),
                            colorFilter = ColorFilter.tint(WidgetColorScheme.colors.onBackground)
                        )
                    }
                }
            }
            // 仅有 LazyColumn 支持滚动
            LazyColumn(
                modifier = GlanceModifier.padding(horizontal = 12.dp)
            ) {
                // Rows are generated by count and indexed into taskList; the list is built fresh
                // on every composition, so indices stay consistent with it.
                items(taskList.size) { idx ->
                    val task = taskList[idx];
                    // A task without its own color falls back to the scheme's onSurfaceVariant color for the
                    // subtitle.
                    val textColor = task.color?.let { ColorProvider(it) } ?: WidgetColorScheme.colors.onSurfaceVariant
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The title column takes 60% of the widget width, for example 250 dp gives
                        // 150 dp. The subtitle row that follows fills the rest and right-aligns
                        // its text.
                        Row(
                            modifier = GlanceModifier.width((widgetWidth * 0.6f).dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Toggling passes the task id under the key "task_id", so
                            // CloseTaskAction must read a parameter with that same name. Unchecked
                            // boxes take each task's own checkboxColor, while checked ones use the
                            // scheme's primary color.
                            CheckBox(
                                checked = task.isDone,
                                onCheckedChange = actionRunCallback<CloseTaskAction>(
                                    actionParametersOf(ActionParameters.Key<String>("task_id") to task.id)
                                ),
                                colors = CheckboxDefaults.colors(
                                    checkedColor = WidgetColorScheme.colors.primary,
                                    uncheckedColor = ColorProvider(task.checkboxColor)
                                )
                            )
                            // One line at most keeps every row the same height inside the
                            // fixed-width title column.
                            Text(
                                task.title,
                                maxLines = 1,
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    color = WidgetColorScheme.colors.onBackground
                                )
                            )
                        }
                        Row(
                            modifier = GlanceModifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.End
                        ) {
                            // The subtitle is built from the task and the context, then drawn in
                            // the per-task or fallback color chosen above.
                            Text(
                                task.subtitle(context),
                                style = TextStyle(
                                    fontSize = 10.sp,
                                    color = textColor
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
