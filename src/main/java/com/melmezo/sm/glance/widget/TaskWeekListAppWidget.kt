/*
 * Renders a week-calendar home-screen widget: a header, the days of a week, and the tasks of one
 * selected day. TaskWeekListAppWidget is the Glance entry point and hands all drawing to
 * GlanceContent. GlanceContent reads the widget's stored preferences to choose colours and text
 * sizes, then loads the week's tasks off the main thread through a Hilt entry point. It keeps the
 * ones that overlap the selected day, caps them at 20, and passes everything to
 * TaskWeekListContentColumn. The two remembered Calendar states, displayDate and selectedCalendar,
 * are shared with that column, and changing them drives reloading and refiltering here.
 */
package com.melmezo.sm.glance.widget

import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import com.melmezo.sm.MainActivity
import com.melmezo.sm.R
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.core.database.model.extensions.getEndCalendar
import com.melmezo.sm.core.database.model.extensions.getStartCalendar
import com.melmezo.sm.di.AppWidgetEntryPoint
import com.melmezo.sm.glance.AppWidgetBox
import com.melmezo.sm.glance.AppWidgetGlanceState
import com.melmezo.sm.glance.AppWidgetGlanceStateDefinition
import com.melmezo.sm.glance.isDarkMode
import com.melmezo.sm.glance.model.AppWidgetTextSize
import com.melmezo.sm.glance.safeGetBoolean
import com.melmezo.sm.glance.safeGetFloat
import com.melmezo.sm.glance.safeGetInt
import com.melmezo.sm.glance.theme.AppWidgetGlanceColorScheme
import dagger.hilt.EntryPoints
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.DateUtils

/**
 * Widget receiver-side definition; its state comes from AppWidgetGlanceStateDefinition, so the
 * preferences read in GlanceContent belong to this widget instance.
 */
class TaskWeekListAppWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {

        provideContent {
            // The Glance context is provided explicitly so that LocalContext.current in
            // GlanceContent resolves to this same context.
            CompositionLocalProvider(LocalContext provides context) {
                GlanceTheme(colors = AppWidgetGlanceColorScheme.colors) {
                    GlanceContent()
                }
            }
        }
    }

    /**
     * Supplies the AppWidgetGlanceState store that currentState reads inside GlanceContent.
     */
    override val stateDefinition: AppWidgetGlanceStateDefinition = AppWidgetGlanceStateDefinition()

    /**
     * A single layout is produced whatever size the widget is resized to.
     */
    override val sizeMode: SizeMode
        get() = SizeMode.Single
}

@Composable
private fun GlanceContent() {
    val context = LocalContext.current
    // All "week_list_*" and "week_*" settings below are read from this preferences object.
    val preferences = currentState<AppWidgetGlanceState>().preferences

    val systemDarkTheme = preferences.safeGetBoolean("week_list_system_dark_theme", false)
    val isDark = isDarkMode(context)

    val backgroundColor: Int
    val backgroundAlpha: Float
    val fontTextColor: Int

    // When the widget follows the system theme, the stored colours are ignored and the theme's
    // background and onBackground are used at full opacity.
    if (systemDarkTheme) {
        backgroundColor = GlanceTheme.colors.background.getColor(context).toArgb()
        backgroundAlpha = 1f
        fontTextColor = GlanceTheme.colors.onBackground.getColor(context).toArgb()
    } else {
        // In dark mode the fallback colours are swapped, with onBackground as the background and
        // background as the text, so an unset preference still gives readable contrast; a stored
        // colour overrides either fallback.
        if (isDark) {
            backgroundColor = preferences.safeGetInt(
                "week_list_bg_color",
                GlanceTheme.colors.onBackground.getColor(context).toArgb()
            )
            backgroundAlpha = preferences
                .safeGetFloat("week_list_bg_color_alpha", 1f)
            fontTextColor = preferences.safeGetInt(
                "week_list_text_color",
                GlanceTheme.colors.background.getColor(context).toArgb()
            )
        } else {
            backgroundColor = preferences.safeGetInt(
                "week_list_bg_color",
                GlanceTheme.colors.background.getColor(context).toArgb()
            )
            backgroundAlpha = preferences
                .safeGetFloat("week_list_bg_color_alpha", 1f)
            fontTextColor = preferences.safeGetInt(
                "week_list_text_color",
                GlanceTheme.colors.onBackground.getColor(context).toArgb()
            )
        }
    }

    val textSize = preferences.safeGetInt("week_list_text_size", AppWidgetTextSize.MEDIUM.value)

    // Every size below follows the same rule: the "_medium" resource is used only when the stored
    // size equals MEDIUM, and any other stored value falls back to the plain resource.
    val titleTextSize =
        if (textSize == AppWidgetTextSize.MEDIUM.value) context.resources.getInteger(R.integer.widget_title_text_size_medium) else context.resources.getInteger(
            R.integer.widget_title_text_size
        )
    val titleIconSize =
        if (textSize == AppWidgetTextSize.MEDIUM.value) context.resources.getInteger(R.integer.widget_title_icon_size_medium) else context.resources.getInteger(
            R.integer.widget_title_icon_size
        )
    val taskTextSize =
        if (textSize == AppWidgetTextSize.MEDIUM.value) context.resources.getInteger(R.integer.widget_task_text_size_medium) else context.resources.getInteger(
            R.integer.widget_task_text_size
        )
    val taskDateTextSize =
        if (textSize == AppWidgetTextSize.MEDIUM.value) context.resources.getInteger(R.integer.task_date_text_size_medium) else context.resources.getInteger(
            R.integer.task_date_text_size
        )
    val calendarTextSize =
        if (textSize == AppWidgetTextSize.MEDIUM.value) context.resources.getInteger(R.integer.widget_calendar_text_size_medium) else context.resources.getInteger(
            R.integer.widget_calendar_text_size
        )

    val showDate = preferences.safeGetBoolean("week_show_date", true)

    // displayDate picks the week that is loaded and shown, while selectedCalendar picks the day
    // whose tasks are listed. Both start at the current time and survive recomposition.
    val displayDate = remember { mutableStateOf(Calendar.getInstance()) }
    val selectedCalendar = remember { mutableStateOf(Calendar.getInstance()) }

    // Start of the selected day; hours, minutes and seconds are cleared, but milliseconds keep the
    // selected time's value.
    val todayStart = Calendar.getInstance().apply {
        timeInMillis = selectedCalendar.value.timeInMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }
    val todayEnd = Calendar.getInstance().apply {
        timeInMillis = selectedCalendar.value.timeInMillis
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
    }

    // Glance composables are not Hilt-injected, so the repository is pulled from the application's
    // component through this entry point.
    val entryPoint = EntryPoints.get(context.applicationContext, AppWidgetEntryPoint::class.java)
    val taskRepository = entryPoint.taskRepository()
    val showCompleted = preferences.safeGetBoolean("week_show_completed_tasks", true)

    // This key is the current time, so it differs on every composition and makes produceState
    // reload the tasks each time GlanceContent runs, not just when the week or the completed-task
    // setting changes.
    val timeInMillis = System.currentTimeMillis()
    // Starts with an empty list, so the first frame shows no tasks until loadWeekTasks returns.
    val weekTasksState = produceState(
        emptyList<TaskEntity>(),
        displayDate.value.timeInMillis,
        showCompleted,
        timeInMillis
    ) {
        // The repository query runs on the IO dispatcher so the composition thread is not blocked.
        value = withContext(Dispatchers.IO) {
            loadWeekTasks(taskRepository, showCompleted, displayDate)
        }
    }
    val weekTasks by weekTasksState

    Log.e("test", "刷新TaskWeekListAppWidget")

    // 筛选出与所选日期相关的任务
    val dayTasks = weekTasks
        .fold(mutableListOf<TaskEntity>()) { acc, task ->

            val startCal = task.getStartCalendar()
            val endCal = task.getEndCalendar()

            // A task with both dates is kept if its span overlaps the selected day. For example, a
            // task from Monday 22:00 to Tuesday 02:00 is kept for Tuesday, because Tuesday 00:00
            // is before 02:00 and Tuesday 23:59:59 is after Monday 22:00. The comparisons are
            // strict, so touching only at an exact instant does not count.
            val shouldAdd = when {
                startCal != null && endCal != null -> {
                    todayStart.before(endCal) && todayEnd.after(startCal)
                }

                // A task with just one date is kept only when that date falls on the selected
                // calendar day, and a task with neither date is dropped.
                startCal != null -> DateUtils.isSameDay(startCal, todayStart)
                endCal != null -> DateUtils.isSameDay(endCal, todayStart)

                else -> false
            }

            if (shouldAdd) acc.add(task)

            acc
        }
        .limitTasksForWidget(20)

    // The background colour and its separately stored alpha are applied by AppWidgetBox around the
    // whole content.
    AppWidgetBox(
        backgroundColor = backgroundColor,
        backgroundOpacity = backgroundAlpha
    ) {
        // A tap anywhere that no inner element handles opens MainActivity with no route
        // parameters.
        Column(
            modifier = GlanceModifier
                .fillMaxSize()
                .clickable(actionStartActivity<MainActivity>())
        ) {
            // Header (‹ month › add, gear), weekday labels, the week's day cells, a divider, the day's tasks
            TaskWeekListContentColumn(
                dayTasks, fontTextColor, taskTextSize, showDate, context, taskDateTextSize, titleIconSize,
                displayDate, titleTextSize, selectedCalendar, preferences, calendarTextSize, weekTasksState
            )(this)
        }
    }
}

// 限制小组件显示的任务数量
private fun List<TaskEntity>.limitTasksForWidget(displayMode: Int): List<TaskEntity> {

    // Despite its name, displayMode is the maximum task count. With 25 matching tasks and a limit
    // of 20, this returns a sublist view of the first 20. A list at or under the limit is returned
    // as-is.
    return if (this.size > displayMode) {
        this.subList(0, displayMode)
    } else {
        this
    }
}
