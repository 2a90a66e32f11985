/*
 * Builds a home-screen widget that shows a month calendar next to the tasks for a chosen day.
 * provideGlance supplies the Context and theme. GlanceContent then reads the widget's stored
 * preferences, loads tasks off the main thread with produceState, keeps the tasks that touch the
 * selected day, and works out the background and text colors before handing everything to
 * GlanceContentRow. MonthCalendarView and TaskList each read the same preferences again for week
 * start and text size, so one setting drives both. The selected day is kept in a remembered
 * MutableState that is passed down with the rest.
 */
package com.melmezo.sm.glance.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceComposable
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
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
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.DateUtils

/**
 * Uses a single layout (SizeMode.Single) and stores its state through
 * AppWidgetGlanceStateDefinition, which is what currentState<AppWidgetGlanceState>() reads in the
 * composables below.
 */
class TaskCalendarListAppWidget : GlanceAppWidget() {
    override val sizeMode = SizeMode.Single
    override val stateDefinition = AppWidgetGlanceStateDefinition()

    /**
     * provideContent starts the composition. LocalContext is provided first so that GlanceContent
     * and the panes can read this Context through LocalContext.current, and GlanceTheme must wrap
     * them for GlanceTheme.colors to resolve.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            val contextProvider = LocalContext
            CompositionLocalProvider(contextProvider provides context) {
                // create your AppWidget here
                GlanceTheme(colors = AppWidgetGlanceColorScheme.colors) {
                    GlanceContent(id)
                }
            }
        }
    }
}

/**
 * Root composable that turns the stored preferences and repository data into colors, the selected
 * day and that day's tasks. Every preference read has a default, so a widget with nothing stored
 * still draws: today's date, completed tasks shown, theme colors and full opacity.
 */
@Composable
@GlanceComposable
@Suppress("FunctionName")
private fun GlanceContent(glanceId: GlanceId) {
    val context = LocalContext.current
    val appWidgetGlanceState = currentState<AppWidgetGlanceState>()
    val appWidgetGlanceStateValue = appWidgetGlanceState.preferences
    val scope = rememberCoroutineScope()

    val selectedDate = appWidgetGlanceStateValue.getLong(
        "calendar_list_selected_date",
        System.currentTimeMillis()
    )
    // remember has no key, so the Calendar is built from the stored date only on the first
    // composition. After that it changes only through selectedCalendarState, which is passed down
    // to GlanceContentRow.
    val selectedCalendarState = remember {
        mutableStateOf(Calendar.getInstance().apply { timeInMillis = selectedDate })
    }
    val selectedCalendar by selectedCalendarState

    // The repository comes from a Hilt entry point that is looked up on the application context on
    // each composition.
    val entryPoint = EntryPoints.get(
        context.applicationContext,
        AppWidgetEntryPoint::class.java
    )

    val taskRepository = entryPoint.taskRepository()

    val showCompleted = appWidgetGlanceStateValue.safeGetBoolean("calendar_list_show_completed_tasks", true)
    // currentTime is read on every composition and used as a produceState key below. Each
    // recomposition therefore gives a new key and reloads the tasks, as does any change to
    // showCompleted or the selected day.
    val currentTime = System.currentTimeMillis()

    // The state starts as an empty list, so the grid and list draw with no tasks until
    // loadMonthTasks returns. The query runs on Dispatchers.IO and its result replaces value.
    val tasksState = produceState(
        emptyList<TaskEntity>(),
        showCompleted,
        selectedCalendar.timeInMillis,
        currentTime
    ) {
        value = withContext(Dispatchers.IO) {
            loadMonthTasks(taskRepository, showCompleted, selectedCalendar)
        }
    }
    val tasks by tasksState

    val systemDarkTheme = appWidgetGlanceStateValue.safeGetBoolean("calendar_list_system_dark_theme", true)
    val isDarkMode = isDarkMode(context)

    // In system mode the background is the theme's background role. Otherwise the color stored
    // under calendar_list_bg_color is used, and isDarkMode only picks its default: onBackground in
    // dark mode, background in light mode.
    val bgColor = if (systemDarkTheme) {
        GlanceTheme.colors.background.getColor(context).toArgb()
    } else {
        // 手动深色模式选择
        if (isDarkMode) {
            val key = "calendar_list_bg_color"
            val default = GlanceTheme.colors.onBackground.getColor(context).toArgb()
            appWidgetGlanceStateValue.safeGetInt(key, default)
        } else {
            val key = "calendar_list_bg_color"
            val default = GlanceTheme.colors.background.getColor(context).toArgb()
            appWidgetGlanceStateValue.safeGetInt(key, default)
        }
    }

    val alpha = if (!systemDarkTheme) {
        // 只有在非"跟随系统"模式下才读取用户自定义透明度
        appWidgetGlanceStateValue.safeGetFloat("calendar_list_bg_color_alpha", 1f)
    } else {
        // "跟随系统"模式下始终使用完全不透明度
        1f
    }

    // Uses the same scheme with the roles swapped, so with nothing stored the default text color
    // is always the opposite role of the default background in each mode.
    val textColor = if (systemDarkTheme) {
        GlanceTheme.colors.onBackground.getColor(context).toArgb()
    } else {
        // 手动深色模式选择
        if (isDarkMode) {
            val key = "calendar_list_text_color"
            val default = GlanceTheme.colors.background.getColor(context).toArgb()
            appWidgetGlanceStateValue.safeGetInt(key, default)
        } else {
            val key = "calendar_list_text_color"
            val default = GlanceTheme.colors.onBackground.getColor(context).toArgb()
            appWidgetGlanceStateValue.safeGetInt(key, default)
        }
    }

    // With SizeMode.Single this is the one size the layout is built for; its width and height in
    // dp are passed to GlanceContentRow.
    val widgetSize = LocalSize.current
    val widthDps = widgetSize.width
    val heightDps = widgetSize.height

    // dayStart and dayEnd are clones, so the selected Calendar itself is not changed. For a
    // selection at 14:30 they become 00:00:00 and 23:59:59 of the same day.
    val dayStart = (selectedCalendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }
    val dayEnd = (selectedCalendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
    }

    // 筛选与所选日期重叠的任务，单个任务出错时跳过该任务
    val dayTasks = try {
        // A task is kept when it overlaps the selected day. With both ends set, the strict
        // before/after test keeps a task running from 22:00 the previous day to 01:00 today, but
        // drops one that ends exactly at today's 00:00:00. With only one end set, that end must
        // fall on the selected day; with neither, the task is dropped.
        tasks.filter { task ->
            try {
                val startCalendar = task.getStartCalendar()
                val endCalendar = task.getEndCalendar()
                when {
                    startCalendar != null && endCalendar != null ->
                        dayStart.before(endCalendar) && dayEnd.after(startCalendar)
                    startCalendar != null -> DateUtils.isSameDay(startCalendar, dayStart)
                    endCalendar != null -> DateUtils.isSameDay(endCalendar, dayStart)
                    else -> false
                }
            } catch (e: Exception) {
                // A task that throws is recorded, logged with its id and left out, so one bad task
                // does not empty the whole list.
                FirebaseCrashlytics.getInstance().recordException(e)
                FirebaseCrashlytics.getInstance().log(
                    "TaskCalendarListAppWidget: Failed to filter task ${task.id} - ${e.message}"
                )
                false
            }
        }
    } catch (e: Exception) {
        // If the filtering as a whole throws, the day shows no tasks instead of failing the
        // composition.
        FirebaseCrashlytics.getInstance().recordException(e)
        FirebaseCrashlytics.getInstance().log("TaskCalendarListAppWidget: Failed to filter day tasks - " + e.message)
        emptyList()
    }

    // The box draws bgColor at opacity alpha. The Row fills it, and a tap on the Row opens
    // MainActivity with no action parameters.
    AppWidgetBox(
        backgroundColor = bgColor,
        backgroundOpacity = alpha,
    ) {
        Row(
            modifier = GlanceModifier.fillMaxSize()
                .clickable(actionStartActivity(MainActivity::class.java, actionParametersOf()))
        ) {
            // Each pane takes half the widget width and the full height, so odd widths are split
            // evenly.
            // The month grid and the selected day's list; a picked day is also stored
            // (calendar_list_selected_date), so it stays across updates.
            GlanceContentRow(widthDps.value, heightDps.value, textColor, scope, context, glanceId, tasksState, dayTasks, selectedCalendarState)
        }
    }
}

/**
 * Draws the month grid for the month of selectedCalendar. The header arrows move one month back or
 * forward, and each day cell reports its own date through onDateSelected; the caller decides what
 * to do with the new Calendar. A day number is bold when it is the selected day and underlined
 * when a task starts on that day.
 */
@Composable
@Suppress("FunctionName")
fun MonthCalendarView(
    modifier: GlanceModifier = GlanceModifier,
    fontTextColor: Int,
    tasks: List<TaskEntity>,
    selectedCalendar: Calendar,
    onDateSelected: (Calendar) -> Unit,
) {
    val context = LocalContext.current
    val appWidgetGlanceStateValue = currentState<AppWidgetGlanceState>().preferences

    // Any stored size other than MEDIUM, including unknown values, uses the large resources for
    // the header, the arrows and the day cells.
    val textSize = appWidgetGlanceStateValue.safeGetInt(
        "calendar_list_text_size",
        AppWidgetTextSize.MEDIUM.value
    )

    val headerFontSize = if (textSize == AppWidgetTextSize.MEDIUM.value)
        context.resources.getInteger(R.integer.widget_title_text_size_medium)
    else
        context.resources.getInteger(R.integer.widget_title_text_size_large)

    val navigationIconSize = if (textSize == AppWidgetTextSize.MEDIUM.value)
        context.resources.getInteger(R.integer.widget_title_icon_size_medium)
    else
        context.resources.getInteger(R.integer.widget_title_icon_size_large)

    val daysFontSize = if (textSize == AppWidgetTextSize.MEDIUM.value)
        context.resources.getInteger(R.integer.widget_calendar_text_size_medium)
    else
        context.resources.getInteger(R.integer.widget_calendar_text_size_large)

    Column(
        modifier = modifier.padding(
            start = 12.dp,
            top = 12.dp,
            end = 12.dp
        )
    ) {
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "‹",
                modifier = GlanceModifier.size(navigationIconSize.dp).clickable {
                    // Calendar.add keeps the day in range: going back from day 31 into a 30-day
                    // month gives day 30. Because a clone is used, selectedCalendar itself is
                    // untouched.
                    onDateSelected((selectedCalendar.clone() as Calendar).apply { add(Calendar.MONTH, -1) })
                },
                style = TextStyle(
                    fontSize = navigationIconSize.sp,
                    color = ColorProvider(Color(fontTextColor)),
                    textAlign = TextAlign.Center
                )
            )
            // The title always uses the year-month pattern yyyy-MM, whatever the locale.
            Text(
                text = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(selectedCalendar.time),
                modifier = GlanceModifier.padding(start = 8.dp, end = 8.dp),
                style = TextStyle(
                    fontSize = headerFontSize.sp,
                    color = ColorProvider(Color(fontTextColor)),
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = "›",
                modifier = GlanceModifier.size(navigationIconSize.dp).clickable {
                    onDateSelected((selectedCalendar.clone() as Calendar).apply { add(Calendar.MONTH, 1) })
                },
                style = TextStyle(
                    fontSize = navigationIconSize.sp,
                    color = ColorProvider(Color(fontTextColor)),
                    textAlign = TextAlign.Center
                )
            )
        }

        Row(
            modifier = GlanceModifier.fillMaxWidth().padding(top = 2.dp, bottom = 2.dp)
        ) {
            // A stored value of 1 puts Monday first; 0 and every other value put Sunday first. The
            // same rule is read again below for the grid, so the header and the cells stay
            // aligned.
            val weekDays = if (appWidgetGlanceStateValue.safeGetInt("calendar_list_week_start", 0) == 1) {
                listOf(
                    Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
                    Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY
                )
            } else {
                listOf(
                    Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
                    Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY
                )
            }
            // shortWeekdays is indexed by the Calendar day constants (1 for Sunday to 7 for
            // Saturday), so weekdayNames[day] needs no offset.
            val weekdayNames = DateFormatSymbols.getInstance().shortWeekdays
            weekDays.forEach { day ->
                Text(
                    text = weekdayNames[day],
                    modifier = GlanceModifier.defaultWeight(),
                    style = TextStyle(
                        fontSize = daysFontSize.sp,
                        color = ColorProvider(Color(fontTextColor)),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }

        val calendarForWeek = selectedCalendar.clone() as Calendar

        val weekStartSetting = appWidgetGlanceStateValue.safeGetInt(
            "calendar_list_week_start",
            0
        )

        val weekStartMode = if (weekStartSetting == 1) {
            Calendar.MONDAY
        } else {
            Calendar.SUNDAY
        }

        calendarForWeek.firstDayOfWeek = weekStartMode
        // Moving to day 1 gives both the weekday of the month's first day and the month's length;
        // getActualMaximum returns 28 to 31.
        calendarForWeek.set(Calendar.DAY_OF_MONTH, 1)
        val daysInMonth = calendarForWeek.getActualMaximum(Calendar.DAY_OF_MONTH)

        // 本月第一天在一周中的偏移量
        val firstDayOfMonth = if (weekStartMode == Calendar.MONDAY) {
            // The offset is the column of day 1. With Monday first, a month that starts on a
            // Wednesday gets 2, so two blank cells come before it; with Sunday first, the same
            // month gets 3.
            when (calendarForWeek.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> 0
                Calendar.TUESDAY -> 1
                Calendar.WEDNESDAY -> 2
                Calendar.THURSDAY -> 3
                Calendar.FRIDAY -> 4
                Calendar.SATURDAY -> 5
                Calendar.SUNDAY -> 6
                else -> 0
            }
        } else {
            when (calendarForWeek.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> 0
                Calendar.MONDAY -> 1
                Calendar.TUESDAY -> 2
                Calendar.WEDNESDAY -> 3
                Calendar.THURSDAY -> 4
                Calendar.FRIDAY -> 5
                Calendar.SATURDAY -> 6
                else -> 0
            }
        }

        calendarForWeek.set(Calendar.DAY_OF_WEEK, weekStartMode)

        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is the number of rows needed, rounded up: an offset of 6 with 31 days gives (6
            // + 31 + 6) / 7 = 6 rows, and an offset of 0 with 28 days gives 4.
            val weekCount = (firstDayOfMonth + daysInMonth + 6) / 7
            for (week in 0 until weekCount) {
                Row(
                    modifier = GlanceModifier.fillMaxWidth().defaultWeight()
                ) {
                    for (dayIndex in 0 until 7) {
                        // The cell number minus the offset gives the day. With offset 2, week 0
                        // column 0 gives -1 and becomes a Spacer, and column 2 gives day 1. Values
                        // past daysInMonth in the last row also become blanks.
                        val dayOfMonth = week * 7 + dayIndex - firstDayOfMonth + 1
                        if (dayOfMonth in 1..daysInMonth) {
                            // Each cell gets its own clone, so the date captured by its click
                            // handler stays fixed.
                            val date = (selectedCalendar.clone() as Calendar).apply {
                                set(Calendar.DAY_OF_MONTH, dayOfMonth)
                            }
                            val isSelected = DateUtils.isSameDay(date, selectedCalendar)
                            // Only a task's start day counts here, whereas the day list in
                            // GlanceContent also uses end days and overlaps.
                            val hasTasks = tasks.any { task ->
                                task.getStartCalendar()?.let { DateUtils.isSameDay(it, date) } == true
                            }
                            Text(
                                text = dayOfMonth.toString(),
                                modifier = GlanceModifier.defaultWeight().clickable { onDateSelected(date) },
                                style = TextStyle(
                                    fontSize = daysFontSize.sp,
                                    color = ColorProvider(Color(fontTextColor)),
                                    textAlign = TextAlign.Center,
                                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                                    textDecoration = if (hasTasks) TextDecoration.Underline else TextDecoration.None
                                )
                            )
                        } else {
                            Spacer(modifier = GlanceModifier.defaultWeight())
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a header row for selectedCalendar, then either a centered no-tasks message or a scrolling
 * list of task names in the order given. It does no filtering itself, so callers pass in exactly
 * the tasks to show.
 */
@Composable
@GlanceComposable
@Suppress("FunctionName")
fun TaskList(
    modifier: GlanceModifier = GlanceModifier,
    selectedCalendar: Calendar,
    fontTextColor: Int,
    tasks: List<TaskEntity>,
) {
    val context = LocalContext.current
    val appWidgetGlanceStateValue = currentState<AppWidgetGlanceState>().preferences

    // This pane reads calendar_list_text_size, as the calendar grid does.
    val textSize = appWidgetGlanceStateValue.safeGetInt(
        "calendar_list_text_size",
        AppWidgetTextSize.MEDIUM.value
    )

    val headerFontSize = if (textSize == AppWidgetTextSize.MEDIUM.value)
        context.resources.getInteger(R.integer.widget_title_text_size_medium)
    else
        context.resources.getInteger(R.integer.widget_title_text_size_large)

    val navigationIconSize = if (textSize == AppWidgetTextSize.MEDIUM.value)
        context.resources.getInteger(R.integer.widget_title_icon_size_medium)
    else
        context.resources.getInteger(R.integer.widget_title_icon_size_large)

    // Task names use their own size resources, while the empty message reuses the header size.
    val taskFontSize = if (textSize == AppWidgetTextSize.MEDIUM.value)
        context.resources.getInteger(R.integer.widget_task_text_size_medium)
    else
        context.resources.getInteger(R.integer.widget_task_text_size_large)

    Column(
        modifier = modifier
    ) {
        // TaskListHeaderRow returns a function that is called at once with this RowScope, so its
        // content is laid out inside this end-aligned Row.
        Row(
            modifier = GlanceModifier.fillMaxWidth().padding(
                start = 8.dp,
                top = 12.dp,
                end = 12.dp
            ),
            horizontalAlignment = Alignment.End
        ) {
            // The selected date and the gear (the configure screen)
            TaskListHeaderRow(navigationIconSize, fontTextColor, selectedCalendar, headerFontSize)(this)
        }

        if (tasks.isEmpty()) {
            Box(
                modifier = GlanceModifier.fillMaxSize()
                    .padding(bottom = 24.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = context.getString(R.string.no_tasks),
                    style = TextStyle(
                        fontSize = headerFontSize.sp,
                        color = ColorProvider(Color(fontTextColor))
                    )
                )
            }
        } else {
            // Each row shows one line of the task name, and its item id is the hashCode of the
            // task id widened to Long.
            LazyColumn(
                modifier = GlanceModifier.padding(
                    top = 8.dp,
                    end = 12.dp
                )
            ) {
                items(
                    count = tasks.size,
                    itemId = { index -> tasks[index].id.hashCode().toLong() }
                ) { index ->
                    Text(
                        text = tasks[index].name,
                        maxLines = 1,
                        modifier = GlanceModifier.padding(bottom = 4.dp),
                        style = TextStyle(
                            fontSize = taskFontSize.sp,
                            color = ColorProvider(Color(fontTextColor))
                        )
                    )
                }
            }
        }
    }
}

/**
 * Returns at most maxCount tasks from the front of the list, keeping their order: 10 tasks with
 * maxCount 6 give the first 6, and 4 tasks give the same list back. maxCount must not be negative,
 * because take then throws IllegalArgumentException.
 */
internal fun limitTasksForWidget(tasks: List<TaskEntity>, maxCount: Int): List<TaskEntity> {
    return if (tasks.size > maxCount) {
        tasks.take(maxCount)
    } else {
        tasks
    }
}
