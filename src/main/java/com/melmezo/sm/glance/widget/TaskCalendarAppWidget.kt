/*
 * Draws a home-screen calendar widget with Glance. It reads theme, text-size, week-start and color
 * settings from the widget's preference state, then lays out whole weeks around the displayed
 * month. GlanceContent picks colors and sizes and passes the remembered display month to
 * TaskCalendarContentColumn. GlanceMonth pulls tasks for the visible date range from the
 * repository that Hilt provides. It hands them to indexTasksByDay, which places each task under
 * every day it covers and tags it with a color from getTaskColor. getTaskColor tries color sources
 * in the order that getTaskColorPriorities parses from preferences.
 */
package com.melmezo.sm.glance.widget

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melmezo.sm.MainActivity
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.di.AppWidgetEntryPoint
import com.melmezo.sm.glance.AppWidgetGlanceState
import com.melmezo.sm.glance.AppWidgetGlanceStateDefinition
import com.melmezo.sm.glance.AppWidgetBox
import com.melmezo.sm.glance.CalendarGridBackground
import com.melmezo.sm.glance.isDarkMode
import com.melmezo.sm.glance.model.AppWidgetTextSize
import com.melmezo.sm.glance.safeGetBoolean
import com.melmezo.sm.glance.safeGetFloat
import com.melmezo.sm.glance.safeGetInt
import dagger.hilt.EntryPoints
import com.melmezo.sm.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

class TaskCalendarAppWidget : GlanceAppWidget() {
    
    /**
     * The preferences read through currentState<AppWidgetGlanceState>() in both composables come
     * from this state definition.
     */
    override val stateDefinition = AppWidgetGlanceStateDefinition()
    /**
     * Single mode renders one layout whatever size the widget is placed at.
     */
    override val sizeMode: SizeMode = SizeMode.Single
    
    /**
     * Builds the widget's outer frame. It resolves background color, opacity, text color and text
     * sizes from preferences, then hands the header and grid to TaskCalendarContentColumn inside a
     * box that opens MainActivity when tapped.
     */
    @Composable
    fun GlanceContent() {
        val context = LocalContext.current
        val state = currentState<AppWidgetGlanceState>()
        val preferences = state.preferences
        // Defaults to true, so until the user turns it off the custom colors and alpha stored
        // below are ignored.
        val useSystemTheme = preferences.safeGetBoolean("calendar_system_dark_theme", true)
        val isDark = isDarkMode(context)
        // With the system theme the surface color is used. With custom colors the same stored key
        // is read in both themes, and only the fallback differs: in dark mode it falls back to
        // onSurface, which inverts the usual pairing.
        val bgColorInt = when {
            useSystemTheme -> GlanceTheme.colors.surface.getColor(context).toArgb()
            isDark -> preferences.safeGetInt("calendar_bg_color", GlanceTheme.colors.onSurface.getColor(context).toArgb())
            else -> preferences.safeGetInt("calendar_bg_color", GlanceTheme.colors.surface.getColor(context).toArgb())
        }
        // Opacity only applies to custom colors. The system theme is always fully opaque.
        val bgAlpha = if (!useSystemTheme) preferences.safeGetFloat("calendar_bg_color_alpha", 1f) else 1f
        // Mirrors the background choice, with surface and onSurface swapped, so the default text
        // contrasts with the default background in each case.
        val fontTextColor = when {
            useSystemTheme -> GlanceTheme.colors.onSurface.getColor(context).toArgb()
            isDark -> preferences.safeGetInt("calendar_text_color", GlanceTheme.colors.surface.getColor(context).toArgb())
            else -> preferences.safeGetInt("calendar_text_color", GlanceTheme.colors.onSurface.getColor(context).toArgb())
        }
        // Only MEDIUM selects the *_medium resource values below. Every other stored size falls
        // through to the plain resources.
        val textSizeValue = preferences.safeGetInt("calendar_text_size", AppWidgetTextSize.MEDIUM.value)
        // remember keeps the displayed month across recompositions. The MutableState itself is
        // handed to TaskCalendarContentColumn.
        val displayDate = remember { mutableStateOf(Calendar.getInstance()) }
        val monthStart = displayDate.value.clone() as Calendar
        // 1 means weeks start on Monday. Any other stored value means Sunday.
        val weekStartPref = preferences.safeGetInt("calendar_week_start", 0)
        monthStart.set(Calendar.DAY_OF_MONTH, 1)
        // Days between the first grid cell and the first day of the month
        val firstDayOfWeek = if (weekStartPref == 1) {
            when (monthStart.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> 6
                Calendar.TUESDAY -> 1
                Calendar.WEDNESDAY -> 2
                Calendar.THURSDAY -> 3
                Calendar.FRIDAY -> 4
                Calendar.SATURDAY -> 5
                else -> 0
            }
        } else {
            when (monthStart.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> 1
                Calendar.TUESDAY -> 2
                Calendar.WEDNESDAY -> 3
                Calendar.THURSDAY -> 4
                Calendar.FRIDAY -> 5
                Calendar.SATURDAY -> 6
                else -> 0
            }
        }
        monthStart.add(Calendar.DAY_OF_MONTH, -firstDayOfWeek)
        val monthEnd = displayDate.value.clone() as Calendar
        monthEnd.set(Calendar.DAY_OF_MONTH, monthEnd.getActualMaximum(Calendar.DAY_OF_MONTH))
        val lastDayOfWeek = if (weekStartPref == 1) {
            when (monthEnd.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> 6
                Calendar.TUESDAY -> 1
                Calendar.WEDNESDAY -> 2
                Calendar.THURSDAY -> 3
                Calendar.FRIDAY -> 4
                Calendar.SATURDAY -> 5
                else -> 0
            }
        } else {
            when (monthEnd.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> 1
                Calendar.TUESDAY -> 2
                Calendar.WEDNESDAY -> 3
                Calendar.THURSDAY -> 4
                Calendar.FRIDAY -> 5
                Calendar.SATURDAY -> 6
                else -> 0
            }
        }
        monthEnd.add(Calendar.DAY_OF_MONTH, 6 - lastDayOfWeek)
        // Abbreviated month name in the device locale, shown as the header title.
        val formattedDate = SimpleDateFormat("MMM", Locale.getDefault()).format(displayDate.value.time)
        val titleTextSize = if (textSizeValue == AppWidgetTextSize.MEDIUM.value) context.resources.getInteger(R.integer.widget_title_text_size_medium) else context.resources.getInteger(R.integer.widget_title_text_size)
        val titleIconSize = if (textSizeValue == AppWidgetTextSize.MEDIUM.value) context.resources.getInteger(R.integer.widget_title_icon_size_medium) else context.resources.getInteger(R.integer.widget_title_icon_size)
        val taskTextSize = if (textSizeValue == AppWidgetTextSize.MEDIUM.value) context.resources.getInteger(R.integer.widget_task_text_size_medium) else context.resources.getInteger(R.integer.widget_task_text_size)
        val calendarTextSize = if (textSizeValue == AppWidgetTextSize.MEDIUM.value) context.resources.getInteger(R.integer.widget_calendar_text_size_medium) else context.resources.getInteger(R.integer.widget_calendar_text_size)

        AppWidgetBox(
            backgroundColor = bgColorInt,
            backgroundOpacity = bgAlpha
        ) {
            // The whole column is clickable and launches MainActivity.
            Column(modifier = GlanceModifier.fillMaxSize().clickable(actionStartActivity<MainActivity>())) {
                // Header (month navigation, add, gear), weekday labels and the month grid
                TaskCalendarContentColumn(this@TaskCalendarAppWidget, fontTextColor, calendarTextSize, taskTextSize, titleIconSize, formattedDate, titleTextSize, displayDate, preferences)(this)
            }
        }
    }
    


    /**
     * Lays out one month as a grid of whole weeks and fills it with tasks. The grid runs from the
     * first day of the week holding the 1st to the last day of the week holding the month's last
     * day. Tasks overlapping that span are loaded asynchronously, indexed by day and drawn by
     * GlanceMonthContent over CalendarGridBackground.
     */
    @Composable
    internal fun GlanceMonth(calendar: Calendar, taskColor: Color, titleSize: Int, cellSize: Int) {
        val context = LocalContext.current
        val state = currentState<AppWidgetGlanceState>()
        val prefs = state.preferences
        val application = context.applicationContext
        // Composables are not injected, so the task repository is fetched from the application's
        // Hilt component through AppWidgetEntryPoint.
        val hiltEntryPoint = EntryPoints.get(application, AppWidgetEntryPoint::class.java)
        val taskRepository = hiltEntryPoint.taskRepository()
        // Cloned so the caller's calendar is not changed. Setting the time to midnight makes the
        // query range start at 00:00 of the first grid day.
        val monthCalendar = (calendar.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val weekStartPref = prefs.safeGetInt("calendar_week_start", 0)
        val firstDayOfWeek = if (weekStartPref == 1) Calendar.MONDAY else Calendar.SUNDAY
        monthCalendar.firstDayOfWeek = firstDayOfWeek
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1)
        // Read before the calendar is moved back, so this is the length of the displayed month
        // itself.
        val daysInMonth = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The offset of the 1st within its grid row. Example: Sunday start and a month beginning
        // on Friday gives 5, so the grid starts five days earlier, on a Sunday. With Monday start,
        // a Monday 1st gives 0 through the else branch.
        val daysFromWeekStart = if (firstDayOfWeek == Calendar.MONDAY) {
            when (monthCalendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> 6
                Calendar.TUESDAY -> 1
                Calendar.WEDNESDAY -> 2
                Calendar.THURSDAY -> 3
                Calendar.FRIDAY -> 4
                Calendar.SATURDAY -> 5
                else -> 0
            }
        } else {
            when (monthCalendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> 1
                Calendar.TUESDAY -> 2
                Calendar.WEDNESDAY -> 3
                Calendar.THURSDAY -> 4
                Calendar.FRIDAY -> 5
                Calendar.SATURDAY -> 6
                else -> 0
            }
        }
        // monthCalendar now points at the first grid cell. It is also passed to GlanceMonthContent
        // as the grid's starting day.
        monthCalendar.add(Calendar.DAY_OF_MONTH, -daysFromWeekStart)
        val monthStart = monthCalendar.clone() as Calendar
        // Cloned from the caller's calendar rather than monthCalendar, so its time of day is fixed
        // only by the end-of-day values set below.
        val monthEnd = calendar.clone() as Calendar
        monthEnd.set(Calendar.DAY_OF_MONTH, monthEnd.getActualMaximum(Calendar.DAY_OF_MONTH))
        // Same mapping as above, applied to the month's last day to find its column in its row.
        val daysToWeekEnd = if (weekStartPref == 1) {
            when (monthEnd.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> 6
                Calendar.TUESDAY -> 1
                Calendar.WEDNESDAY -> 2
                Calendar.THURSDAY -> 3
                Calendar.FRIDAY -> 4
                Calendar.SATURDAY -> 5
                else -> 0
            }
        } else {
            when (monthEnd.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> 1
                Calendar.TUESDAY -> 2
                Calendar.WEDNESDAY -> 3
                Calendar.THURSDAY -> 4
                Calendar.FRIDAY -> 5
                Calendar.SATURDAY -> 6
                else -> 0
            }
        }
        // Moves forward to the last column of that row. Example: Sunday start and a month ending
        // on Thursday gives 4, so 2 days are added and the range ends on Saturday.
        monthEnd.add(Calendar.DAY_OF_MONTH, 6 - daysToWeekEnd)
        // 23:59:59.999 keeps tasks on the last grid day inside the query and the clipping done in
        // indexTasksByDay.
        monthEnd.set(Calendar.HOUR_OF_DAY, 23)
        monthEnd.set(Calendar.MINUTE, 59)
        monthEnd.set(Calendar.SECOND, 59)
        monthEnd.set(Calendar.MILLISECOND, 999)
        // Defaults to true, so completed tasks show unless the user turns them off.
        val showCompletedTasks = prefs.safeGetBoolean("calendar_show_completed_tasks", true)
        val currentTime = System.currentTimeMillis()
        // currentTime changes on every composition and is a key, so each composition restarts the
        // query. The first frame renders with the empty list until loadGlanceMonthTasks returns.
        val tasks by produceState<List<TaskEntity?>>(emptyList(), monthStart.timeInMillis to monthEnd.timeInMillis, showCompletedTasks, currentTime) {
            loadGlanceMonthTasks(taskRepository, showCompletedTasks, monthStart, monthEnd)
        }
        // Number of grid rows. Example: a 31-day month starting on Saturday with Sunday start
        // gives ceil(37 / 7) = 6 rows, while a 28-day month starting on Sunday gives exactly 4.
        val totalWeeks = ceil((daysInMonth + daysFromWeekStart) / 7f).toInt()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        // Re-indexes when the month, the loaded list or currentTime changes. Null entries from the
        // query are dropped first.
        val indexedTasksByDay = remember(year, month, tasks, currentTime) {
            indexTasksByDay(tasks.filterNotNull(), monthStart, monthEnd, prefs)
        }
        CalendarGridBackground(
            modifier = GlanceModifier.fillMaxSize(),
            color = Color.White.copy(alpha = 0.6f).toArgb(),
            rows = totalWeeks
        ) {
            // GlanceMonthContent returns a composable lambda that is invoked at once. It gets the
            // grid start, the original calendar for the displayed month and the day index.
            GlanceMonthContent(totalWeeks, monthCalendar, calendar, titleSize, taskColor, indexedTasksByDay, this, cellSize)()
        }
    }

/**
 * Maps "yyyy-MM-dd" day keys to the (task, color) pairs shown on that day. It covers every
 * calendar day that a task's time span overlaps within startDate..endDate. Times are stored in
 * seconds and are multiplied by 1000. A failure on one task is recorded to Crashlytics, that task
 * is skipped, and the rest continue.
 */
private fun indexTasksByDay(tasks: List<TaskEntity>, startDate: Calendar, endDate: Calendar, prefs: SharedPreferences): Map<String, List<Pair<TaskEntity, Color>>> {
    return buildMap<String, MutableList<Pair<TaskEntity, Color>>> {
        tasks.forEach { task ->
            try {
                val taskColor = getTaskColor(task, prefs)
                val startTime = task.startTime
                val endTime = task.endTime
                var taskStart: Calendar? = null
                var taskEnd: Calendar? = null
                // With both times, the task spans from start to end. With only a start, it sits on
                // the start day at midnight. With only an end, it sits at that single instant.
                // With neither time positive, it is not shown at all.
                if (startTime != null && startTime > 0 && endTime != null && endTime > 0) {
                    taskStart = Calendar.getInstance().apply { timeInMillis = startTime * 1000L }
                    taskEnd = Calendar.getInstance().apply { timeInMillis = endTime * 1000L }
                } else if (startTime != null && startTime > 0) {
                    taskStart = Calendar.getInstance().apply { timeInMillis = startTime * 1000L; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
                    taskEnd = taskStart.clone() as Calendar
                } else if (endTime != null && endTime > 0) {
                    taskEnd = Calendar.getInstance().apply { timeInMillis = endTime * 1000L }
                    taskStart = taskEnd.clone() as Calendar
                } else return@forEach
                // Both calendars are set by each branch that does not return, so the !! here
                // cannot meet null.
                val overlapStart = taskStart!!.clone() as Calendar
                // Clips the task to the visible range. A task running from before the grid into it
                // starts at the grid's first cell.
                if (overlapStart.before(startDate)) overlapStart.timeInMillis = startDate.timeInMillis
                val overlapEnd = taskEnd!!.clone() as Calendar
                if (overlapEnd.after(endDate)) overlapEnd.timeInMillis = endDate.timeInMillis
                // After clipping, a task wholly before or after the range leaves start after end
                // and is skipped.
                if (overlapStart.after(overlapEnd)) return@forEach
                val dayIterator = overlapStart.clone() as Calendar
                // Both ends are truncated to midnight so the loop counts calendar days. Example: a
                // task running from day 10 at 22:00 to day 12 at 01:00 gets keys 10, 11 and 12.
                // Without truncation the iterator would reach day 12 at 22:00, which is after the
                // end, and day 12 would be missed.
                dayIterator.set(Calendar.HOUR_OF_DAY, 0); dayIterator.set(Calendar.MINUTE, 0); dayIterator.set(Calendar.SECOND, 0); dayIterator.set(Calendar.MILLISECOND, 0)
                val endDay = overlapEnd.clone() as Calendar
                endDay.set(Calendar.HOUR_OF_DAY, 0); endDay.set(Calendar.MINUTE, 0); endDay.set(Calendar.SECOND, 0); endDay.set(Calendar.MILLISECOND, 0)
                while (!dayIterator.after(endDay)) {
                    // Month is zero-based in Calendar, hence the +1. Readers of this map must
                    // build their keys in the same format.
                    val dayKey = "%04d-%02d-%02d".format(Locale.getDefault(), dayIterator.get(Calendar.YEAR), dayIterator.get(Calendar.MONTH) + 1, dayIterator.get(Calendar.DAY_OF_MONTH))
                    // A task appears once per day it covers, and entries keep the order of the
                    // input list.
                    getOrPut(dayKey) { mutableListOf() }.add(task to taskColor)
                    dayIterator.add(Calendar.DAY_OF_MONTH, 1)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}

    /**
     * Wraps one task entry in half a dp of padding and delegates its drawing to
     * GlanceTaskItemContent.
     */
    @Composable
    internal fun GlanceTaskItem(task: TaskEntity, taskColor: Color, textColor: Color, textSize: Int) {
        Box(
            modifier = GlanceModifier.padding(horizontal = 0.5.dp, vertical = 0.5.dp)
        ) {
            GlanceTaskItemContent(task, textSize, textColor, taskColor)
        }
    }
    
    /**
     * Maps priority ids 1–3 to fixed colors, with gray for anything else. getTaskColor only calls
     * it when priorityId is above 0.
     */
    private fun getPriorityColor(priorityId: Int): Color = when (priorityId) {
         1 -> Color.Blue
         2 -> Color(0xFFFF9800)
         3 -> Color.Black
         else -> Color(0xFF9E9E9E)
     }

    private fun formatChineseDate(date: Date): String {
         val dateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA)
         return dateFormat.format(date)
     }
    
    private fun isSameDay(cal1: java.util.Calendar, cal2: java.util.Calendar): Boolean {
        return cal1.get(java.util.Calendar.YEAR) == cal2.get(java.util.Calendar.YEAR) &&
               cal1.get(java.util.Calendar.MONTH) == cal2.get(java.util.Calendar.MONTH) &&
               cal1.get(java.util.Calendar.DAY_OF_MONTH) == cal2.get(java.util.Calendar.DAY_OF_MONTH)
    }

    private fun isWithinDay(taskTime: java.util.Calendar, dayStart: java.util.Calendar): Boolean {
        val dayStartNormalized = dayStart.clone() as java.util.Calendar
        dayStartNormalized.set(java.util.Calendar.HOUR_OF_DAY, 0)
        dayStartNormalized.set(java.util.Calendar.MINUTE, 0)
        dayStartNormalized.set(java.util.Calendar.SECOND, 0)
        dayStartNormalized.set(java.util.Calendar.MILLISECOND, 0)
        val dayEnd = dayStart.clone() as java.util.Calendar
        dayEnd.set(java.util.Calendar.HOUR_OF_DAY, 23)
        dayEnd.set(java.util.Calendar.MINUTE, 59)
        dayEnd.set(java.util.Calendar.SECOND, 59)
        dayEnd.set(java.util.Calendar.MILLISECOND, 999)
        val taskTimeMillis = taskTime.timeInMillis
        return taskTimeMillis >= dayStartNormalized.timeInMillis && taskTimeMillis <= dayEnd.timeInMillis
    }

    private fun isOverlapWithDay(taskStart: java.util.Calendar, taskEnd: java.util.Calendar, day: java.util.Calendar): Boolean {
        val dayStart = day.clone() as java.util.Calendar
        dayStart.set(java.util.Calendar.HOUR_OF_DAY, 0)
        dayStart.set(java.util.Calendar.MINUTE, 0)
        dayStart.set(java.util.Calendar.SECOND, 0)
        dayStart.set(java.util.Calendar.MILLISECOND, 0)
        val dayEnd = day.clone() as java.util.Calendar
        dayEnd.set(java.util.Calendar.HOUR_OF_DAY, 23)
        dayEnd.set(java.util.Calendar.MINUTE, 59)
        dayEnd.set(java.util.Calendar.SECOND, 59)
        dayEnd.set(java.util.Calendar.MILLISECOND, 999)
        val taskStartTime = taskStart.timeInMillis
        val taskEndTime = taskEnd.timeInMillis
        return taskStartTime <= dayEnd.timeInMillis && taskEndTime >= dayStart.timeInMillis
    }

    /**
     * Returns the first color found while walking sources in the user's order: 0 is the task's own
     * color, 1 its plan, 2 its label and 3 its priority. Once a color is set, the color == null
     * checks stop later sources from replacing it. Example: order "2,0" uses the label color if
     * there is one, otherwise the task color, and never consults plan or priority. Unknown ids
     * match no branch. Without any match, or if something throws, the result is the fixed blue.
     */
    private fun getTaskColor(task: TaskEntity, prefs: android.content.SharedPreferences): Color {
        try {
            val priorities = getTaskColorPriorities(prefs)
            var color: Color? = null
            for (priority in priorities) {
                try {
                    when (priority) {
                        0 -> { // 任务自身颜色
                            // A stored 0 counts as no color, so the next source in the order is
                            // tried.
                            if (task.backgroundColor != null && task.backgroundColor != 0L && color == null) {
                                color = Color(task.backgroundColor!!)
                            }
                        }
                        1 -> { // 计划颜色
                            if (task.plan?.color != null && color == null) {
                                color = Color(task.plan!!.color!!)
                            }
                        }
                        2 -> { // 标签颜色
                            if (task.label?.color != null && color == null) {
                                color = Color(task.label!!.color!!)
                            }
                        }
                        3 -> { // 任务优先级
                            if ((task.priorityId ?: 0) > 0 && color == null) {
                                val priorityColor = getPriorityColor(task.priorityId ?: 0)
                                color = priorityColor
                            }
                        }
                    }
                } catch (e: Exception) {
                    android.util.Log.e("TaskCalendarAppWidget", "Error getting color for priority $priority", e)
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            return color ?: Color(0xFF2196F3)
        } catch (e: Exception) {
            android.util.Log.e("TaskCalendarAppWidget", "Error getting task color", e)
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            return Color(0xFF2196F3)
        }
    }
    
    /**
     * Parses the comma-separated color-source order. Entries that are not integers are dropped, so
     * " 2, x,0" gives [2, 0]. Duplicates are kept, which is harmless because the first match wins.
     * If the stored value is missing, empty or yields no numbers, or if reading it throws, the
     * default order 0,1,2,3 is returned.
     */
    private fun getTaskColorPriorities(prefs: android.content.SharedPreferences): List<Int> {
        try {
            val raw = prefs.getString("calendar_color_priority_v2", "0,1,2,3")
            
            // Parse and default to 0,1,2,3 if blank
            val effective = if (raw.isNullOrEmpty()) "0,1,2,3" else raw
            val parsed = effective.split(",").mapNotNull { it.trim().toIntOrNull() }.let { list ->
                // Fallback to 0,1,2,3 on empty list
                if (list.isEmpty()) listOf(0,1,2,3) else list
            }
            
            return parsed
        } catch (e: Exception) {
            android.util.Log.e("TaskCalendarAppWidget", "Error parsing color priorities", e)
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            return listOf(0,1,2,3)
        }
    }

    /**
     * Glance calls this to build the widget. provideContent starts the composition, and the
     * content is supplied by ProvideGlanceContent with the given context.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { ProvideGlanceContent(context) }
    }

}
