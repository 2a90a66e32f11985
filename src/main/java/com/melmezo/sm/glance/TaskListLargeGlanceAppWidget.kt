/*
 * Builds the large task-list home-screen widget from the preferences held in its Glance state.
 * Each composition reads the chosen list key, colors, sort order and date flag. It parses the JSON
 * stored under the list key into tasks and sorts them. It then hands everything to
 * TaskListMediumContent, along with actions that open the large type-settings and configure
 * activities. The widget only reads these preferences and never writes them.
 */
package com.melmezo.sm.glance

import com.melmezo.sm.glance.AppWidgetGlanceState as HomeWidgetGlanceState
import com.melmezo.sm.glance.AppWidgetGlanceStateDefinition as HomeWidgetGlanceStateDefinition
import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.unit.ColorProvider
import com.google.gson.Gson
import com.melmezo.sm.R
import com.melmezo.sm.activity.TaskListLargeAppWidgetConfigureActivity
import com.melmezo.sm.activity.TaskListLargeTypeSettingsActivity
import content.TaskListMediumContent
import model.Task
import model.TaskList
import model.TaskSortOrder
import com.melmezo.sm.glance.theme.AppWidgetGlanceColorScheme as ColorSchemeProvider

class TaskListLargeGlanceAppWidget : GlanceAppWidget() {

    /**
     * Single mode composes one layout rather than a separate one for each widget size.
     */
    override val sizeMode = SizeMode.Single
    /**
     * currentState below is read through this definition, so it must yield the
     * HomeWidgetGlanceState that currentState asks for.
     */
    override val stateDefinition = HomeWidgetGlanceStateDefinition()

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // Makes the provider's context the LocalContext seen by the content composables.
            CompositionLocalProvider(LocalContext provides context) {
                GlanceTheme(colors = ColorSchemeProvider.colors)
                {
                    val state = currentState<HomeWidgetGlanceState>()
                    val prefs = state.preferences
                    // The value is itself a preference key: the task JSON is read from the entry
                    // it names, for example "today_task_list", and the same value picks the title
                    // below.
                    val taskListKey = prefs.getString("task_list_large_key", "task_list")
                    // In the theme color array, entry 0 is the default background and entry 1 the
                    // default text color, so the array needs at least two entries.
                    val backgroundDefaultColorList =
                        context.resources.getIntArray(R.array.app_widget_theme_colors)
                    val backgroundDefaultColor = backgroundDefaultColorList[0]
                    val backgroundColor = prefs.getInt(
                        "task_list_large_bg_color",
                        backgroundDefaultColor,
                    )
                    // Alpha defaults to 1.0f, a fully opaque background.
                    val backgroundColorAlpha = prefs.getFloat(
                        "task_list_large_bg_color_alpha", 1.0f
                    )
                    val textDefaultColor = backgroundDefaultColorList[1]
                    val textColor = ColorProvider(
                        Color(prefs.getInt("task_list_large_text_color", textDefaultColor))
                    )
                    val taskSortOrderKey =
                        prefs.getString("task_list_large_sort", TaskSortOrder.DUE_DATE.key)
                    // The default is the due-date key, so with nothing stored fromKey still
                    // receives DUE_DATE.key.
                    val taskSortOrder = TaskSortOrder.fromKey(taskSortOrderKey!!)
                    val showDate = prefs.getBoolean("task_list_large_show_date", true)
                    val taskListJson = prefs.getString(taskListKey, null)
                    var totalCount = 0
                    val tasks = mutableListOf<Task>()
                    // Missing or empty JSON leaves tasks empty and totalCount at 0.
                    if (!taskListJson.isNullOrEmpty()) {
                        val taskList = Gson().fromJson(
                            taskListJson, TaskList::class.java
                        )
                        // totalCount comes from the JSON, not from tasks.size, and a null count
                        // becomes 0.
                        totalCount = taskList.totalCount ?: 0
                        tasks.addAll(taskList.tasks)
                    }
                    // Unknown sort fields fall back to the due date
                    val sortedTasks = if (taskSortOrder.isAscending) {
                        // compareBy orders by the one selected field; compareValues puts null
                        // before non-null, and the sort is stable, so tasks with equal keys keep
                        // their JSON order.
                        tasks.sortedWith(compareBy {
                            when (taskSortOrder.field) {
                                TaskSortOrder.DUE_DATE.field -> it.dueDate
                                TaskSortOrder.CREATED_TIME.field -> it.createdTime
                                TaskSortOrder.PRIORITY.field -> it.priority
                                TaskSortOrder.TITLE.field -> it.title
                                else -> it.dueDate
                            }
                        }).toList()
                    } else {
                        // Same selector reversed, so null values go last here instead of first.
                        tasks.sortedWith(compareByDescending {
                            when (taskSortOrder.field) {
                                TaskSortOrder.DUE_DATE.field -> it.dueDate
                                TaskSortOrder.CREATED_TIME.field -> it.createdTime
                                TaskSortOrder.PRIORITY.field -> it.priority
                                TaskSortOrder.TITLE.field -> it.title
                                else -> it.dueDate
                            }
                        }).toList()
                    }
                    // TaskListMediumContent is reused for the large widget; both actions start the
                    // large activities with no parameters, and list keys other than the three
                    // named ones, including the default "task_list", get the generic task-list
                    // title.
                    TaskListMediumContent(
                        backgroundColor = backgroundColor,
                        backgroundColorAlpha = backgroundColorAlpha,
                        textColor = textColor,
                        typeSelectionAction = actionStartActivity<TaskListLargeTypeSettingsActivity>(
                            parameters = actionParametersOf()
                        ),
                        configAction = actionStartActivity<TaskListLargeAppWidgetConfigureActivity>(
                            parameters = actionParametersOf()
                        ),
                        listTitle = when (taskListKey) {
                            "today_task_list" -> context.getString(R.string.today)
                            "next_7_days_task_list" -> context.getString(R.string.next_7_days)
                            "inbox_task_list" -> context.getString(R.string.inbox)
                            else -> context.getString(R.string.task_list)
                        },
                        tasks = sortedTasks,
                        totalCount = totalCount,
                        showDate = showDate
                    )
                }
            }
        }
    }
}
