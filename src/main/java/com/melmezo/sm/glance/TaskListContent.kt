/*
 * Builds the medium task list widget body from the widget's stored state. It reads which list to
 * show, the theme colours, the sort order and the date flag from the preferences, parses that
 * list's JSON into tasks, sorts them and passes everything to TaskListMediumContent. Each value
 * has a fallback, so missing preferences still render an empty list in the default colours.
 */
package com.melmezo.sm.glance

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.currentState
import androidx.glance.unit.ColorProvider
import com.google.gson.Gson
import com.melmezo.sm.R
import com.melmezo.sm.activity.TaskListMediumAppWidgetConfigureActivity
import com.melmezo.sm.activity.TaskListMediumTypeSettingsActivity
import model.Task
import model.TaskList
import model.TaskSortOrder
import content.TaskListMediumContent
import com.melmezo.sm.glance.AppWidgetGlanceState as HomeWidgetGlanceState

/**
 * @brief
 * Content composable for TaskListMediumGlanceAppWidget
 */
@Composable
fun TaskListContent(context: Context) {

    val widgetData = currentState<HomeWidgetGlanceState>()
    val data = widgetData.preferences

    val taskListKey = data.getString(
        "task_list_medium_key",
        "task_list"
    )
    // Index 0 is the default background colour and index 1 the default text colour, so the array
    // needs at least two entries.
    val default = context.resources.getIntArray(R.array.app_widget_theme_colors)

    val bgColor = data.getInt("task_list_medium_bg_color", default[0])
    val bgColorAlpha = data.getFloat(
        "task_list_medium_bg_color_alpha",
        1F
    )
    val textColor = ColorProvider(Color(data.getInt("task_list_medium_text_color", default[1])))

    val sortOrderJson = data.getString(
        "task_list_medium_sort",
        TaskSortOrder.createdTime.value
    )
    val sortOrder = TaskSortOrder.fromValue(sortOrderJson!!)
    val showDate = data.getBoolean("task_list_medium_show_date", true)

    val listInfoStr = data.getString(taskListKey, null)
    val allTasks = mutableListOf<Task>()
    var maxItemCount = 0
    // A missing or empty entry leaves no tasks and a total count of 0.
    if (!listInfoStr.isNullOrEmpty()) {
        val listInfo = Gson().fromJson(listInfoStr, TaskList::class.java)
        // totalCount comes from this field, not from the number of parsed tasks.
        maxItemCount = listInfo.maxItemCount ?: 0

        val taskList = listInfo.tasks
        allTasks += taskList
    }

    // isAscending picks the comparator; sortedWith is stable, so tasks with equal keys keep their
    // stored order.
    val sortedTasks = if (sortOrder.isAscending) {
        allTasks.sortedWith(TaskSortAscComparator(sortOrder)).toList()
    } else {
        allTasks.sortedWith(TaskSortDescComparator(sortOrder)).toList()
    }

    // Any other key, including the default "task_list", gets the generic title.
    val listTitle = when (taskListKey) {
        "today_task_list" -> context.getString(R.string.today)
        "next_7_days_task_list" -> context.getString(R.string.next_7_days)
        "inbox_task_list" -> context.getString(R.string.inbox)
        else -> context.getString(R.string.task_list)
    }

    // Both actions open their activity with no parameters.
    TaskListMediumContent(
        backgroundColor = bgColor,
        backgroundColorAlpha = bgColorAlpha,
        textColor = textColor,
        typeSelectionAction = actionStartActivity<TaskListMediumTypeSettingsActivity>(
            actionParametersOf()
        ),
        configAction = actionStartActivity<TaskListMediumAppWidgetConfigureActivity>(
            actionParametersOf()
        ),
        listTitle = listTitle,
        tasks = sortedTasks,
        totalCount = maxItemCount,
        showDate = showDate
    )
}
