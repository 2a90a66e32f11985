/*
 * Renders the four-quadrant priority widget. provideGlance hands composition to
 * TaskEisenhowerMatrixAppWidgetProvideGlanceContent. GlanceContent turns the stored settings into
 * colours, text sizes, a filter, a sort, an epoch-second date range and a quadrant order. A
 * LaunchedEffect loads tasks into the shared data state through loadEisenhowerMatrixData, and each
 * composition regroups them by priority for GlanceContentLambda. GlanceList, quadrantTitle and
 * quadrantColor describe one quadrant by its priority number, while the top-level composables and
 * separator classes forward to row helpers or draw thin grey dividers.
 */
package com.melmezo.sm.glance.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.unit.ColorProvider
import com.google.gson.Gson
import com.melmezo.sm.R
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.di.AppWidgetEntryPoint
import com.melmezo.sm.glance.AppWidgetBox
import com.melmezo.sm.glance.AppWidgetGlanceState
import com.melmezo.sm.glance.AppWidgetGlanceStateDefinition
import com.melmezo.sm.glance.isDarkMode
import com.melmezo.sm.glance.model.AppWidgetDateModel
import com.melmezo.sm.glance.model.AppWidgetTextSize
import com.melmezo.sm.glance.model.TaskFilter
import com.melmezo.sm.glance.model.TaskSort
import com.melmezo.sm.glance.safeGetBoolean
import com.melmezo.sm.glance.safeGetFloat
import com.melmezo.sm.glance.safeGetInt
import dagger.hilt.EntryPoints
import java.util.Calendar
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * The Eisenhower matrix widget (missing from the tree; written from its parts in this package): four quadrants,
 * one a priority (1 urgent and important … 4 neither), placed by the `eisenhower_matrix_order_v1` setting
 * ("1,2,3,4": top start, top end, bottom start, bottom end), each listing up to 20 of the database's tasks that
 * the widget's filter, date and completed-task settings select.
 */
class TaskEisenhowerMatrixAppWidget : GlanceAppWidget() {
    /**
     * With SizeMode.Single, one layout is composed for the widget instead of one per size the host
     * offers.
     */
    override val sizeMode = SizeMode.Single

    /**
     * currentState<AppWidgetGlanceState>() in GlanceContent reads through this definition, so the
     * preferences come from AppWidgetGlanceStateDefinition.
     */
    override val stateDefinition = AppWidgetGlanceStateDefinition()

    /**
     * provideContent keeps the composition alive, so state changes recompose the widget.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // The helper is built and invoked in one step on each composition, with the
            // provideContent scope as its argument.
            TaskEisenhowerMatrixAppWidgetProvideGlanceContent(context, this)()
        }
    }

    /**
     * Every setting is re-read on each composition. The quadrants show whatever the last load
     * stored in data, so before the effect's first write they draw from the initial
     * EisenhowerMatrixData().
     */
    @Composable
    fun GlanceContent() {
        val context = LocalContext.current
        val preferences = currentState<AppWidgetGlanceState>().preferences
        // While this is true, the stored colours and alpha below are ignored and the theme's
        // surface and onSurface are used.
        val systemDarkTheme = preferences.safeGetBoolean("eisenhower_matrix_system_dark_theme", false)
        val dark = isDarkMode(context)
        // Theme colours resolve against context, so they follow the current mode; toArgb gives the
        // Int form that the stored colour settings use.
        val surface = GlanceTheme.colors.surface.getColor(context).toArgb()
        val onSurface = GlanceTheme.colors.onSurface.getColor(context).toArgb()
        // In dark mode the default background is the theme's onSurface; the text default below is
        // its mirror (surface).
        val bgColor = if (systemDarkTheme) surface
            else preferences.safeGetInt("eisenhower_matrix_bg_color", if (dark) onSurface else surface)
        // Alpha defaults to 1f (opaque) and is forced to 1f under the system theme.
        val alpha = if (systemDarkTheme) 1f else preferences.safeGetFloat("eisenhower_matrix_bg_color_alpha", 1f)
        val textColor = if (systemDarkTheme) onSurface
            else preferences.safeGetInt("eisenhower_matrix_text_color", if (dark) surface else onSurface)
        // A missing key counts as MEDIUM; any other stored value, such as 0 for SMALL, picks the
        // plain size resources.
        val medium = preferences.safeGetInt("eisenhower_matrix_text_size", AppWidgetTextSize.MEDIUM.value) ==
            AppWidgetTextSize.MEDIUM.value
        val titleTextSize = integerResource(if (medium) R.integer.widget_title_text_size_medium else R.integer.widget_title_text_size)
        val titleIconSize = integerResource(if (medium) R.integer.widget_title_icon_size_medium else R.integer.widget_title_icon_size)
        val taskTextSize = integerResource(if (medium) R.integer.widget_task_text_size_medium else R.integer.widget_task_text_size)

        // An empty or missing string, bad JSON, or a filter that fromJson rejects (unknown type,
        // missing id) all leave element null.
        val filterJson = preferences.getString("eisenhower_matrix_filter", "")
        // The holder type is what GlanceContentLambda passes on to MatrixHeader, which takes a
        // Ref.ObjectRef.
        val filter = Ref.ObjectRef<TaskFilter>().apply {
            element = if (filterJson.isNullOrEmpty()) null else runCatching { TaskFilter.fromJson(JSONObject(filterJson)) }.getOrNull()
        }
        val sortJson = preferences.getString("eisenhower_matrix_sort_v2", "")
        // Sort JSON that Gson cannot parse yields null instead of throwing.
        val sort = if (sortJson.isNullOrEmpty()) null else runCatching { Gson().fromJson(sortJson, TaskSort::class.java) }.getOrNull()
        val dateValue = preferences.safeGetInt("eisenhower_matrix_date", AppWidgetDateModel.NONE.value)
        // Both bounds are null for NONE or an unknown date value.
        val (start, end) = dateRange(dateValue)
        // Completed tasks are shown unless the setting is stored as false.
        val showCompleted = preferences.safeGetBoolean("eisenhower_matrix_show_completed_tasks", true)
        // The string must parse to exactly four integers, else the order falls back to 1,2,3,4: "
        // 2,1, 3,4" gives [2, 1, 3, 4], while "1,2,x,4" yields three numbers and falls back.
        val order = (preferences.getString("eisenhower_matrix_order_v1", null) ?: "1,2,3,4")
            .split(",").mapNotNull { it.trim().toIntOrNull() }.takeIf { it.size == 4 } ?: listOf(1, 2, 3, 4)

        // remember keeps a single repository lookup, done through the Hilt entry point on the
        // application context, for the composition's life.
        val taskRepository = remember { EntryPoints.get(context.applicationContext, AppWidgetEntryPoint::class.java).taskRepository() }
        // The effect writes into this state, and that write recomposes the quadrants.
        val data = remember { mutableStateOf(EisenhowerMatrixData()) }
        // Having the current time as a key also restarts the load on a recomposition in which no
        // setting changed.
        LaunchedEffect(filterJson, sortJson, dateValue, showCompleted, System.currentTimeMillis()) {
            // The load uses the filter element and the start and end bounds as they stood in the
            // composition that launched it.
            loadEisenhowerMatrixData(data, taskRepository, filter.element, sort, start, end, showCompleted)
        }
        // Keys 1 to 4 match quadrantTitle's priorities; the order list picks which priority sits
        // in each position.
        val tasksByPriority = mapOf(1 to data.value.q1, 2 to data.value.q2, 3 to data.value.q3, 4 to data.value.q4)

        // The content lambda receives the box scope as this.
        AppWidgetBox(backgroundColor = bgColor, backgroundOpacity = alpha) {
            GlanceContentLambda(
                this, dateValue, filter, context, titleTextSize, textColor, titleIconSize, order, tasksByPriority, taskTextSize
            )
        }
    }

    /** One quadrant: its coloured title with an add button, then its tasks. */
    @Composable
    fun GlanceList(title: String, fontTextColor: Int, taskTextSize: Int, color: Color, priority: Int, tasks: List<TaskEntity>?) {
        val context = LocalContext.current
        // The quadrant's icon size always comes from the plain resource, whatever the text size
        // setting is.
        val titleIconSize = integerResource(R.integer.widget_title_icon_size)
        Column(modifier = GlanceModifier.fillMaxSize()) {
            // ColorProvider(color) is fixed, so a quadrant's colour is the same in light and dark
            // mode; with puts the helper in scope so invoke() runs inside this Column.
            with(TaskEisenhowerMatrixAppWidgetGlanceList(tasks, taskTextSize, fontTextColor, ColorProvider(color), title, titleIconSize, priority, context)) {
                invoke()
            }
        }
    }

    /**
     * Priorities 1 to 3 each have their own string; any other value, 4 or out of range, gets the
     * not-urgent-unimportant title.
     */
    fun quadrantTitle(context: Context, priority: Int): String = context.getString(
        when (priority) {
            1 -> R.string.urgent_important
            2 -> R.string.not_urgent_important
            3 -> R.string.urgent_unimportant
            else -> R.string.not_urgent_unimportant
        }
    )

    /**
     * This uses the same mapping as quadrantTitle, with every value outside 1 to 3 sharing the
     * last colour.
     */
    fun quadrantColor(priority: Int): Color = when (priority) {
        1 -> Color(0xFFF44336)
        2 -> Color(0xFFFF9800)
        3 -> Color(0xFF2196F3)
        else -> Color(0xFF9E9E9E)
    }

    /** The epoch-second range of a date setting (today, this Monday-to-Sunday week, this month); none for NONE. */
    private fun dateRange(dateValue: Int): Pair<Long?, Long?> {
        // Milliseconds are not reset, but the division by 1000 below drops them, so TODAY spans
        // 00:00:00 to 23:59:59 of the current day.
        val start = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
        val end = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59) }
        when (dateValue) {
            AppWidgetDateModel.TODAY.value -> {}
            AppWidgetDateModel.WEEK.value -> {
                // With Monday as the first day, setting DAY_OF_WEEK stays within today's
                // Monday-to-Sunday week; on a Sunday, start moves back six days and end stays on
                // that day.
                start.firstDayOfWeek = Calendar.MONDAY; start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                end.firstDayOfWeek = Calendar.MONDAY; end.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            }
            AppWidgetDateModel.MONTH.value -> {
                // For example, a leap-year February ends on day 29.
                start.set(Calendar.DAY_OF_MONTH, 1)
                end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH))
            }
            else -> return Pair(null, null)
        }
        // The bounds are in epoch seconds, not milliseconds.
        return Pair(start.timeInMillis / 1000, end.timeInMillis / 1000)
    }
}

// The composables the matrix's parts call by these names.

@Composable
internal fun RowScope.MatrixHeader(dateFilter: Int, filter: Ref.ObjectRef<TaskFilter>, context: Context, titleTextSize: Int, fontTextColor: Int, titleIconSize: Int) =
    TaskEisenhowerMatrixTitleRow(dateFilter, filter, context, titleTextSize, fontTextColor, titleIconSize).invoke(this)

/**
 * Each wrapper builds its row helper and invokes it with its RowScope receiver, so callers use it
 * like any RowScope composable.
 */
@Composable
internal fun RowScope.MatrixTopQuadrants(order: List<Int>, widget: TaskEisenhowerMatrixAppWidget, context: Context, tasksByPriority: Map<Int, List<TaskEntity>>, fontTextColor: Int, taskTextSize: Int) =
    TaskEisenhowerMatrixTopRow(order, widget, context, tasksByPriority, fontTextColor, taskTextSize).invoke(this)

/**
 * Forwards to TaskEisenhowerMatrixBottomRow with the same arguments the top row gets.
 */
@Composable
internal fun RowScope.MatrixBottomQuadrants(order: List<Int>, widget: TaskEisenhowerMatrixAppWidget, context: Context, tasksByPriority: Map<Int, List<TaskEntity>>, fontTextColor: Int, taskTextSize: Int) =
    TaskEisenhowerMatrixBottomRow(order, widget, context, tasksByPriority, fontTextColor, taskTextSize).invoke(this)

/** The grey line between the header and the quadrant rows (0.4 dp). */
@Composable
internal fun MatrixDivider() =
    Box(modifier = GlanceModifier.fillMaxWidth().height(0.4.dp).background(Color.Gray.copy(alpha = 0.6f))) {}

/** The grey line between two quadrants of a row (0.4 dp). */
class TaskEisenhowerMatrixTopRowSeparator : @Composable () -> Unit {
    /**
     * fillMaxHeight with a 0.4 dp width makes a vertical hairline across the row, in
     * MatrixDivider's grey and alpha.
     */
    @Composable
    override fun invoke() = Box(modifier = GlanceModifier.fillMaxHeight().width(0.4.dp).background(Color.Gray.copy(alpha = 0.6f))) {}
}

/**
 * Draws exactly what TaskEisenhowerMatrixTopRowSeparator draws.
 */
class TaskEisenhowerMatrixBottomRowSeparator : @Composable () -> Unit {
    @Composable
    override fun invoke() = Box(modifier = GlanceModifier.fillMaxHeight().width(0.4.dp).background(Color.Gray.copy(alpha = 0.6f))) {}
}

/**
 * Forwards to GlanceListTitleRow, passing its RowScope receiver as the first argument.
 */
@Composable
internal fun RowScope.TaskEisenhowerMatrixAppWidgetHeader(textFontSize: Int, titleColor: ColorProvider, title: String, titleIconSize: Int, priorityId: Int) =
    GlanceListTitleRow(this, textFontSize, titleColor, title, titleIconSize, priorityId)

/**
 * Forwards to GlanceListTextLabel with its arguments in the same order.
 */
@Composable
internal fun TaskEisenhowerMatrixAppWidgetEmptyState(context: Context, textFontSize: Int, fontTextColor: Int) =
    GlanceListTextLabel(context, textFontSize, fontTextColor)

/**
 * Draws what GlanceListCloseButton draws for task.
 */
@Composable
internal fun TaskEisenhowerMatrixAppWidgetPriorityIcon(task: TaskEntity) = GlanceListCloseButton(task)

/** The app's launcher icon. */
internal fun AppIconProvider(context: Context): ImageProvider = ImageProvider(context.applicationInfo.icon)

/**
 * The image is tinted with tintColor and sized square to size.
 */
@Composable
internal fun Icon(modifier: GlanceModifier, provider: ImageProvider, contentDescription: String?, contentColor: ColorProvider, tintColor: ColorProvider, size: Dp) =
    Image(provider, contentDescription, modifier.size(size), colorFilter = ColorFilter.tint(tintColor))
