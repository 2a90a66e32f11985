/*
 * Draws a home-screen month calendar widget with Glance. The widget has a title row with month
 * navigation and add and settings buttons, a Sunday-first weekday header, and a grid of day cells
 * that list each day's tasks. provideGlance reads the widget state from the state definition and
 * passes it to GlanceContent. GlanceContent takes colors and the shown month from its preferences,
 * then calls GlanceWeek and GlanceMonth in that order. GlanceMonth decodes the task list from the
 * same preferences as JSON and walks one Calendar cell by cell through the grid, drawing matching
 * tasks through GlanceTaskItem. The month shown comes only from the stored month key; the chevrons
 * hand neighbouring month times to CalendarAction.
 */
package com.melmezo.sm.glance

import com.melmezo.sm.activity.TaskCalendarAppWidgetConfigureActivity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.Visibility
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.glance.visibility
import com.google.gson.Gson
import com.melmezo.sm.MainActivity
import com.melmezo.sm.R
import model.CalendarTask
import model.CalendarTaskList
import com.melmezo.sm.glance.theme.AppWidgetGlanceColorScheme as WidgetTheme
import com.melmezo.sm.glance.AppWidgetGlanceState as HomeWidgetGlanceState
import com.melmezo.sm.glance.AppWidgetGlanceStateDefinition as HomeWidgetGlanceStateDefinition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil

/**
 * Glance calls provideGlance to build the content; state arrives through stateDefinition and all
 * drawing goes through GlanceContent.
 */
class TaskCalendarGlanceAppWidget : GlanceAppWidget() {

    /**
     * Exact size mode composes the content for the widget's actual size, so the weighted rows and
     * columns below divide that size.
     */
    override val sizeMode = SizeMode.Exact
    /**
     * Supplies the state that currentState<HomeWidgetGlanceState>() returns; its preferences hold
     * the colors, month key and task JSON read below.
     */
    override val stateDefinition = HomeWidgetGlanceStateDefinition()

    /**
     * Composition runs inside GlanceTheme with WidgetTheme.colors, whose primary color GlanceMonth
     * also uses as the fallback task color.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            GlanceTheme(colors = WidgetTheme.colors) {
                val widgetState = currentState<HomeWidgetGlanceState>()
                GlanceContent(context, widgetState)
            }
        }
    }

    /**
     * Preferences are read from currentState again rather than from widgetState, and both come
     * from the same state definition. Missing keys fall back to the resource color array (index 0
     * background, index 1 text), so that array needs at least two entries or indexing throws.
     */
    @Composable
    internal fun GlanceContent(context: Context, widgetState: HomeWidgetGlanceState) {
        val prefs = currentState<HomeWidgetGlanceState>().preferences
        val defaultColors = context.resources.getIntArray(R.array.app_widget_theme_colors)

        // 主题色
        val widgetBgColorInt = prefs.getInt("calendar_bg_color", defaultColors[0])
        // Opacity is stored apart from the color and defaults to 1, fully opaque.
        val widgetBgColorAlpha = prefs.getFloat("calendar_bg_color_alpha", 1f)
        val widgetTextColorInt = prefs.getInt("calendar_text_color", defaultColors[1])
        // The text color is wrapped once here for the title and icons, while GlanceMonth gets the
        // raw Color so it can derive dimmed variants with copy(alpha).
        val widgetTextColor = ColorProvider(Color(widgetTextColorInt))

        // 获取月份key
        val monthKey = prefs.getLong("calendar_month_key", Calendar.getInstance().timeInMillis)
        // calendar keeps the month key's full time and feeds the title and the previous/next month
        // targets; a missing key means the current month.
        val calendar = Calendar.getInstance().apply { timeInMillis = monthKey }

        // 当月第一天
        val monthCalendar = Calendar.getInstance().apply {
            timeInMillis = monthKey
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val firstDayOfWeek = when (monthCalendar.get(Calendar.DAY_OF_WEEK)) { // Calendar: 1(周日)~7(周六)
            Calendar.SUNDAY -> 6
            Calendar.MONDAY -> 0
            Calendar.TUESDAY -> 1
            Calendar.WEDNESDAY -> 2
            Calendar.THURSDAY -> 3
            Calendar.FRIDAY -> 4
            Calendar.SATURDAY -> 5
            else -> 0
        }
        // 日历起始日期（本页第一行第一个日期）
        val startCalendar = monthCalendar.apply { add(Calendar.DAY_OF_MONTH, -firstDayOfWeek) }
        // 当月最后一天
        val lastDayCalendar = Calendar.getInstance().apply {
            timeInMillis = monthKey
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        // 计算最后一天是一周中的第几天 (周一=0 ... 周日=6)
        val lastDayOfWeek = when (lastDayCalendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> 6
            Calendar.MONDAY -> 0
            Calendar.TUESDAY -> 1
            Calendar.WEDNESDAY -> 2
            Calendar.THURSDAY -> 3
            Calendar.FRIDAY -> 4
            Calendar.SATURDAY -> 5
            else -> 0
        }
        // 日历结束日期（本页最后一行最后一个日期）
        val endCalendar = lastDayCalendar.apply { add(Calendar.DAY_OF_MONTH, 6 - lastDayOfWeek) }


        // MMM gives only the locale's abbreviated month name, so the title shows no year even
        // though the month key carries one.
        val monthFormatter = SimpleDateFormat("MMM", Locale.getDefault())
        val title = "${monthFormatter.format(calendar.time)}"

        // The stored background color and opacity are handed to AppWidgetBox as they are.
        AppWidgetBox(
            backgroundColor = widgetBgColorInt,
            backgroundOpacity = widgetBgColorAlpha,
        ) {

            // The whole column is clickable and opens MainActivity with no parameters, unlike the
            // add button, which passes createTaskKey.
            Column(
                modifier = GlanceModifier
                    .fillMaxSize()
                    .clickable(actionStartActivity<MainActivity>(actionParametersOf()))
            ) {

                // Vertical padding halves the resource integer with integer division before
                // converting to dp, so a value of 7 gives 3.dp.
                Row(
                    modifier = GlanceModifier.padding(
                        horizontal = context.resources.getInteger(R.integer.widget_title_padding_horizontal).dp,
                        vertical = (context.resources.getInteger(R.integer.widget_title_padding_vertical) / 2).dp,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // Neighbouring months are built from copies of the month key with add(MONTH),
                    // which clamps the day: a key on 31 March gives 28 or 29 February and 30
                    // April.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // 上一月 / 下一月
                        val previousMonth = Calendar.getInstance().apply {
                            timeInMillis = calendar.timeInMillis
                            add(Calendar.MONTH, -1)
                        }
                        val nextMonth = Calendar.getInstance().apply {
                            timeInMillis = calendar.timeInMillis
                            add(Calendar.MONTH, 1)
                        }

                        // Sends the previous month's time in milliseconds under the current_month
                        // key to CalendarAction; title and grid follow only calendar_month_key, so
                        // the shown month changes only when that key is rewritten.
                        Image(
                            provider = ImageProvider(R.drawable.chevron_left),
                            contentDescription = null,
                            modifier = GlanceModifier
                                .size(24.dp)
                                .clickable(
                                    actionRunCallback<CalendarAction>(
                                        actionParametersOf(
                                            ActionParameters.Key<Long>("current_month") to previousMonth.timeInMillis
                                        )
                                    )
                                ),
                            colorFilter = ColorFilter.tint(widgetTextColor),
                        )

                        Text(
                            title,
                            modifier = GlanceModifier,
                            style = TextStyle(
                                color = widgetTextColor,
                                fontSize = context.resources.getInteger(R.integer.widget_title_text_size).sp,
                                fontWeight = FontWeight.Medium,
                            )
                        )

                        // Works like the left chevron but carries the next month's time.
                        Image(
                            provider = ImageProvider(R.drawable.chevron_right),
                            contentDescription = null,
                            modifier = GlanceModifier
                                .size(24.dp)
                                .clickable(
                                    actionRunCallback<CalendarAction>(
                                        actionParametersOf(
                                            ActionParameters.Key<Long>("current_month") to nextMonth.timeInMillis
                                        )
                                    )
                                ),
                            colorFilter = ColorFilter.tint(widgetTextColor),
                        )
                    }

                    // fillMaxWidth with End alignment pushes the add and settings icons to the
                    // right of the space the month title leaves.
                    Row(
                        modifier = GlanceModifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Opens MainActivity with createTaskKey set to true, the one click here
                        // that passes a parameter.
                        Image(
                            provider = ImageProvider(R.drawable.ic_add),
                            contentDescription = null,
                            modifier = GlanceModifier
                                .size(32.dp)
                                .clickable(
                                    actionStartActivity<MainActivity>(
                                        actionParametersOf(MainActivity.createTaskKey to true)
                                    )
                                ),
                            colorFilter = ColorFilter.tint(widgetTextColor),
                        )

                        // Opens the configuration activity with no parameters.
                        Image(
                            provider = ImageProvider(R.drawable.ic_settings),
                            contentDescription = null,
                            modifier = GlanceModifier
                                .size(26.dp)
                                .clickable(
                                    actionStartActivity<TaskCalendarAppWidgetConfigureActivity>(actionParametersOf())
                                ),
                            colorFilter = ColorFilter.tint(widgetTextColor),
                        )
                    }

                }

                // Week day names
                GlanceWeek(context, widgetTextColor)

                // Month days and tasks
                GlanceMonth(context, widgetState, Color(widgetTextColorInt))

            }

        }

    }

    /**
     * Draws seven equal-weight header cells starting with Sunday, matching the Sunday-first order
     * GlanceMonth lays out; names come from LocalContext while the text size comes from the passed
     * context.
     */
    @Composable
    internal fun GlanceWeek(context: Context, widgetTextColor: ColorProvider) {
        Row(
            modifier = GlanceModifier
                .fillMaxWidth()
                .padding(top = 6.dp, bottom = 6.dp)
        ) {
            for (dayIndex in 0 until 7) {
                // dayIndex stays in 0..6, so the else branch is never taken.
                val dayName = when (dayIndex) {
                    0 -> LocalContext.current.getString(R.string.sunday)
                    1 -> LocalContext.current.getString(R.string.monday)
                    2 -> LocalContext.current.getString(R.string.tuesday)
                    3 -> LocalContext.current.getString(R.string.wednesday)
                    4 -> LocalContext.current.getString(R.string.thursday)
                    5 -> LocalContext.current.getString(R.string.friday)
                    6 -> LocalContext.current.getString(R.string.saturday)
                    else -> ""
                }

                Box(
                    modifier = GlanceModifier.defaultWeight(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = dayName,
                        style = TextStyle(
                            color = widgetTextColor,
                            fontSize = context.resources.getInteger(R.integer.widget_week_text_size).sp,
                            textAlign = TextAlign.Center,
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the day grid for the month of calendar_month_key, from the Sunday on or before the
     * 1st through the last row that still holds a day of the month, so leading and trailing cells
     * belong to neighbouring months. One mutable Calendar advances a day per cell, so cells must
     * be drawn in row-then-column order.
     */
    @Composable
    private fun GlanceMonth(
        context: Context,
        id: HomeWidgetGlanceState,
        widgetTextColor: Color,
    ) {


        // 月份key与数据加载
        val prefs = id.preferences
        // Reads the month key again from this state; when it is missing the current time selects
        // the current month.
        val monthKey = prefs.getLong("calendar_month_key", Calendar.getInstance().timeInMillis)
        val calendar = Calendar.getInstance().apply { timeInMillis = monthKey }
        // shownMonth stays fixed at the month key while calendar moves, giving the reference month
        // for isCurrentMonth.
        val shownMonth = Calendar.getInstance().apply { timeInMillis = monthKey }
        // The first day of week must be set before the DAY_OF_WEEK set below: in a Monday-first
        // locale, setting SUNDAY on a month starting Tuesday would resolve to the following
        // Sunday, the 6th, instead of the Sunday before the 1st.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY) // 设置每周起始日为周日
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Read after moving to the 1st, so it is the length of the shown month.
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Counts the cells before the 1st in a Sunday-first row, from Sunday 0 up to Saturday 6.
        val firstDayOfWeek = when (calendar.get(Calendar.DAY_OF_WEEK)) { // Calendar: 1(周日)~7(周六)
            Calendar.MONDAY -> 1
            Calendar.TUESDAY -> 2
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 4
            Calendar.FRIDAY -> 5
            Calendar.SATURDAY -> 6
            else -> 0
        }
        // 回到本周的星期日，作为日历第一格
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)


        // Read tasks from SharedPreferences
        val tasksJson = id.preferences.getString("calendar_task_list", null)
        val listOfTasks: MutableList<CalendarTask> = mutableListOf()
        // A missing or empty task string leaves the list empty; otherwise Gson maps the JSON onto
        // CalendarTaskList and every task is kept, with no filtering by month.
        if (!tasksJson.isNullOrEmpty()) {
            listOfTasks.addAll(Gson().fromJson(tasksJson, CalendarTaskList::class.java).tasks)
        }

        Column(
            modifier = GlanceModifier.fillMaxSize()
        ) {
            // Generate month view in week rows
            val weekCount = ceil((daysInMonth + firstDayOfWeek) / 7f).toInt()
            // Rows cover the leading cells plus the month's days: a 31-day month starting Saturday
            // needs ceil(37 / 7) = 6 rows, and a 28-day February starting Sunday needs 4.
            for (week in 0 until weekCount) {
                // Each week takes an equal share of the height, so row height depends on
                // weekCount, not on how many tasks a day has.
                Column(modifier = GlanceModifier.defaultWeight()) {
                    // A thin gray line above each week row separates the rows.
                    Box(
                        modifier = GlanceModifier
                            .fillMaxWidth()
                            .height(0.4.dp)
                            .background(Color.Gray.copy(alpha = 0.6f))
                    ) {}

                    Row(modifier = GlanceModifier.fillMaxWidth()) {
                        for (dayIndex in 0 until 7) {
                            // Read before the advance at the end of this loop, so it is this
                            // cell's date.
                            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

                            // 获取当前日期（用于判断今天）
                            val today = Calendar.getInstance()
                            // Compared against the shown month's year and month; cells in that month get
                            // the full text color and all others 0.3 alpha.
                            val isCurrentMonth = calendar.get(Calendar.YEAR) == shownMonth.get(Calendar.YEAR) &&
                                    calendar.get(Calendar.MONTH) == shownMonth.get(Calendar.MONTH)
                            // today is rebuilt for each cell and compared by date only, so the
                            // highlight ignores the time of day in the month key.
                            val isToday = calendar.isSameDay(today)

                            // Only today's cell gets a fixed 20.dp box with the calendar_today_bg
                            // drawable behind its number.
                            val dayModifier = if (isToday) {
                                GlanceModifier
                                    .size(20.dp)
                                    .background(ImageProvider(R.drawable.calendar_today_bg))
                            } else GlanceModifier
                            // Today takes precedence over month membership, so today's number is
                            // white even when it sits among the dimmed days of a neighbouring
                            // month.
                            val dayTextColor = if (isToday) ColorProvider(Color.White)
                            else if (isCurrentMonth) ColorProvider(widgetTextColor)
                            else ColorProvider(widgetTextColor.copy(alpha = 0.3f))

                            // The divider is Invisible rather than removed in the first column, so
                            // every cell reserves the same 0.6.dp and the seven columns stay
                            // equally wide.
                            Row(modifier = GlanceModifier.defaultWeight()) {
                                // 列分隔线，第一列不显示
                                Box(
                                    modifier = GlanceModifier
                                        .fillMaxHeight()
                                        .width(0.6.dp)
                                        .background(Color.Gray.copy(alpha = 0.6f))
                                        .visibility(if (dayIndex in 1..6) Visibility.Visible else Visibility.Invisible)
                                ) {}

                                // Content is top-aligned, so the day number stays at the top and
                                // tasks stack beneath it.
                                Box(
                                    modifier = GlanceModifier.defaultWeight(),
                                    contentAlignment = Alignment.TopCenter
                                ) {
                                    Column(horizontalAlignment = Alignment.CenterHorizontally) {

                                        Box(
                                            modifier = dayModifier,
                                            contentAlignment = Alignment.Center
                                        ) {
                                            // 日期文字
                                            Text(
                                                text = dayOfMonth.toString(),
                                                style = TextStyle(
                                                    color = dayTextColor,
                                                    fontSize = context.resources.getInteger(R.integer.widget_calendar_date_text_size)
                                                        .sp,
                                                ),
                                            )
                                        }

                                        // 筛选当天的任务
                                        for (task in listOfTasks) {
                                            // A category color wins; otherwise the theme's primary
                                            // color resolved for this context is used, and
                                            // GlanceTaskItem shows it at 40% alpha.
                                            val taskColor = if (task.category?.color != null) {
                                                Color(task.category.color)
                                            } else WidgetTheme.colors.primary.getColor(context)
                                            // The branch depends on which times are set; a task
                                            // with neither a start nor an end time is drawn on no
                                            // day.
                                            val startTime = task.detail.startTime
                                            val endTime = task.detail.endTime
                                            // Example with the month key at 14:00: a task from the
                                            // 10th 18:00 to the 12th 09:00 appears on the 10th,
                                            // 11th and 12th, the first and last only through
                                            // isSameDay, because 14:00 is neither after 18:00 nor
                                            // before 09:00.
                                            if (startTime != null && endTime != null) {
                                                val startDate = Calendar.getInstance().apply { timeInMillis = startTime }
                                                val endDate = Calendar.getInstance().apply { timeInMillis = endTime }
                                                // Compared by day: calendar keeps the month key's time
                                                // of day, so the start and end days count by isSameDay.
                                                if ((calendar.after(startDate) || calendar.isSameDay(startDate)) &&
                                                    (calendar.before(endDate) || calendar.isSameDay(endDate))) {
                                                    GlanceTaskItem(context, task.detail.name, taskColor, widgetTextColor)
                                                }
                                            } else if (startTime != null) {
                                                // With only a start time the task shows on that
                                                // single date, since isSameDay compares year, month
                                                // and day alone.
                                                val startDate = Calendar.getInstance().apply {
                                                    timeInMillis = startTime
                                                    set(Calendar.HOUR, 0)
                                                    set(Calendar.MINUTE, 0)
                                                    set(Calendar.SECOND, 0)
                                                    set(Calendar.MILLISECOND, 0)
                                                }
                                                if (startDate.isSameDay(calendar)) {
                                                    GlanceTaskItem(context, task.detail.name, taskColor, widgetTextColor)
                                                }
                                            } else if (endTime != null) {
                                                // With only an end time the task likewise shows on
                                                // that single date.
                                                val endDate = Calendar.getInstance().apply { timeInMillis = endTime }
                                                if (endDate.isSameDay(calendar)) {
                                                    GlanceTaskItem(context, task.detail.name, taskColor, widgetTextColor)
                                                }
                                            }
                                        }

                                    }
                                }
                            }

                            // Advancing the same calendar moves it into the next cell across month
                            // ends, which is how the next month's leading days fill the last row.
                            calendar.add(Calendar.DAY_OF_MONTH, 1)
                        }
                    }
                }
            }

        }
    }

    /**
     * Draws one task as a single-line label filling the cell width; the text keeps the widget text
     * color, and the task color only tints the background.
     */
    @Composable
    private fun GlanceTaskItem(
        context: Context,
        taskName: String,
        taskColor: Color,
        textColor: Color,
    ) {
        Box(
            modifier = GlanceModifier
                .padding(vertical = 1.dp, horizontal = 1.dp),
        ) {
            // maxLines = 1 keeps each task to one line so a long name cannot push later tasks down
            // further.
            Text(
                text = taskName,
                style = TextStyle(
                    color = ColorProvider(textColor),
                    fontSize = context.resources.getInteger(R.integer.widget_calendar_task_name_text_size).sp,
                ),
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .background(taskColor.copy(alpha = 0.4f))
                    .padding(horizontal = 3.dp, vertical = 1.dp),
                maxLines = 1,
            )
        }
    }

    /**
     * Matches two calendars by year, month and day of month as each reports them, ignoring time of
     * day: 1 March 00:30 and 1 March 23:59 match, while 1 March and 1 April do not.
     */
    internal fun Calendar.isSameDay(calendar: Calendar): Boolean =
        get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
}
