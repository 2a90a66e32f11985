/*
 * Renders a home-screen widget that splits tasks into the four Eisenhower quadrants, built from
 * values stored in the widget's Glance state. provideGlance reads that state and passes it to
 * GlanceContent. GlanceContent pulls colors, a sort order key and a JSON-encoded matrix from the
 * state's preferences, decodes the matrix with Gson, sorts each quadrant, and lays out a title bar
 * above a two-by-two grid. GlanceList draws each quadrant, and each of its rows carries a checkbox
 * that runs CloseTaskAction with the task's id. Taps elsewhere open MainActivity, the add icon
 * opens it with the add-task flag, and the settings icon opens the configure activity.
 */
package com.melmezo.sm.glance

import com.melmezo.sm.activity.TaskEisenhowerMatrixAppWidgetConfigureActivity
import android.content.Context
import com.google.gson.Gson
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
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.CheckBox
import androidx.glance.appwidget.CheckboxDefaults
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.glance.unit.FixedColorProvider
import com.melmezo.sm.MainActivity
import com.melmezo.sm.R
import com.melmezo.sm.glance.theme.AppWidgetGlanceColorScheme as ColorSchemeProvider
import model.EisenhowerMatrix
import model.Task
import model.TaskSortOrder
import com.melmezo.sm.glance.AppWidgetGlanceState as HomeWidgetGlanceState
import com.melmezo.sm.glance.AppWidgetGlanceStateDefinition as HomeWidgetGlanceStateDefinition

/**
 * Glance builds the widget UI by calling provideGlance. The class keeps no fields of its own
 * beyond the size mode and state definition, so everything shown comes from the stored state.
 */
class TaskEisenhowerMatrixAppWidget : GlanceAppWidget() {
    /**
     * With SizeMode.Single, one layout is composed for the widget, with no separate variants for
     * different sizes.
     */
    override val sizeMode = SizeMode.Single

    /**
     * currentState in provideGlance is read through this definition, so the type requested there
     * must be the state type this definition provides.
     */
    override val stateDefinition: HomeWidgetGlanceStateDefinition =
        HomeWidgetGlanceStateDefinition()

    /**
     * Builds the whole widget from the given state. Titles are read through LocalContext.current,
     * while sizes and fallback colors come from the passed context.
     */
    @Composable
    fun GlanceContent(context: Context, currentState: HomeWidgetGlanceState) {
        // Every setting below is read from these preferences by fixed key names, so whatever
        // writes them must use the same names and value types.
        val prefs = currentState.preferences
        // Index 0 is the fallback background color and index 1 the fallback text color, so this
        // resource array needs at least two entries.
        val defaultColors = context.resources.getIntArray(R.array.app_widget_theme_colors)
        val bgColor = prefs.getInt("eisenhower_matrix_bg_color", defaultColors[0])
        // With no stored value the background is fully opaque. The alpha goes to AppWidgetBox
        // separately from the color int.
        val bgColorAlpha = prefs.getFloat("eisenhower_matrix_bg_color_alpha", 1f)
        val textColor = ColorProvider(Color(prefs.getInt("eisenhower_matrix_text_color", defaultColors[1])))

        // When no sort key is stored, the default order's own key is passed in, so fromKey
        // receives the default.
        val sortOrder = TaskSortOrder.fromKey(
            prefs.getString("eisenhower_matrix_sort", TaskSortOrder.defaultSortOrder.key)!!
        )
        // A missing key gives null here, and the next step also treats an empty string as no data.
        val tasksJson = prefs.getString("eisenhower_matrix_task", null)

        // Both a null and an empty JSON string leave the matrix null, so every quadrant below
        // receives a null list rather than an empty one. Gson fills EisenhowerMatrix's fields by
        // matching JSON names.
        val eisenhowerMatrix = tasksJson?.let {
            if (it.isNotEmpty()) Gson().fromJson(it, EisenhowerMatrix::class.java)
            else null
        }
        // Each quadrant's tasks in the order that eisenhower_matrix_sort names.
        val sorted = { tasks: List<Task>? ->
            tasks?.sortedWith(if (sortOrder.isAscending) TaskSortAscComparator(sortOrder) else TaskSortDescComparator(sortOrder))
        }
        // AppWidgetBox receives the raw color int and the alpha, and it wraps the whole layout.
        AppWidgetBox(backgroundColor = bgColor, backgroundOpacity = bgColorAlpha) {
            // A click anywhere in this column that no child handles opens MainActivity with no
            // parameters. The add icon, the settings icon and the checkboxes register their own
            // actions.
            Column(
                modifier = GlanceModifier
                    .fillMaxSize()
                    .clickable(
                        actionStartActivity(MainActivity::class.java, actionParametersOf())
                    )
            ) {
                // Title padding comes from integer resources that are converted to dp here, so the
                // resources hold plain numbers rather than dimensions.
                val horizontalPadding =
                    context.resources.getInteger(R.integer.widget_title_padding_horizontal)
                val verticalPadding =
                    context.resources.getInteger(R.integer.widget_title_padding_vertical)
                // Title with the add and settings buttons
                Row(
                    modifier = GlanceModifier.padding(
                        horizontal = horizontalPadding.dp,
                        vertical = verticalPadding.dp
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = LocalContext.current.getString(R.string.eisenhower_matrix),
                        modifier = GlanceModifier,
                        style = TextStyle(
                            color = textColor,
                            fontSize = context.resources.getInteger(R.integer.widget_title_text_size).sp,
                            fontWeight = FontWeight.Bold,
                        )
                    )
                    // Filling the remaining width with End alignment pushes both icons to the
                    // right edge, after the title text.
                    Row(
                        modifier = GlanceModifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This launch passes MainActivity.addTaskKey set to true. The plain column
                        // click passes nothing, so the two launches of MainActivity differ only in
                        // that flag.
                        Image(
                            provider = ImageProvider(R.drawable.ic_add),
                            contentDescription = null,
                            modifier = GlanceModifier
                                .size(32.dp)
                                .clickable(
                                    actionStartActivity(
                                        MainActivity::class.java,
                                        actionParametersOf(MainActivity.addTaskKey to true)
                                    )
                                ),
                            colorFilter = ColorFilter.tint(textColor)
                        )
                        // Opens the configure activity with an empty parameter set. Both icons are
                        // tinted with the stored text color.
                        Image(
                            provider = ImageProvider(R.drawable.ic_settings),
                            contentDescription = null,
                            modifier = GlanceModifier
                                .size(26.dp)
                                .clickable(
                                    actionStartActivity(
                                        TaskEisenhowerMatrixAppWidgetConfigureActivity::class.java,
                                        actionParametersOf()
                                    )
                                ),
                            colorFilter = ColorFilter.tint(textColor)
                        )
                    }
                }
                Box(modifier = GlanceModifier.padding(horizontal = 0.dp)) {}
                // defaultWeight gives this row and the row below equal shares of the height left
                // under the title bar. Within each row, the two Boxes split the width equally,
                // which forms the two-by-two grid.
                Row(modifier = GlanceModifier.defaultWeight()) {
                    Box(modifier = GlanceModifier.defaultWeight()) {
                        // sorted keeps null as null. Otherwise it returns a new list ordered by
                        // the ascending or descending comparator, chosen by sortOrder.isAscending.
                        // The four quadrants differ only in title string, title color and which
                        // matrix field they show.
                        GlanceList(
                            context = context,
                            title = LocalContext.current.getString(R.string.urgent_important),
                            textColor = textColor,
                            titleColor = Color.Red,
                            taskList = sorted(eisenhowerMatrix?.urgentImportant)
                        )
                    }
                    Box(modifier = GlanceModifier.padding(vertical = 0.dp)) {}
                    Box(modifier = GlanceModifier.defaultWeight()) {
                        GlanceList(
                            context = context,
                            title = LocalContext.current.getString(R.string.not_urgent_important),
                            textColor = textColor,
                            titleColor = Color(0xFFFF9800),
                            taskList = sorted(eisenhowerMatrix?.notUrgentImportant),
                        )
                    }
                }
                Box(modifier = GlanceModifier.padding(horizontal = 0.dp)) {}
                Row(modifier = GlanceModifier.defaultWeight()) {
                    Box(modifier = GlanceModifier.defaultWeight()) {
                        GlanceList(
                            context = context,
                            title = LocalContext.current.getString(R.string.urgent_unimportant),
                            textColor = textColor,
                            titleColor = Color.Blue,
                            taskList = sorted(eisenhowerMatrix?.urgentUnimportant)
                        )
                    }
                    Box(modifier = GlanceModifier.padding(vertical = 0.dp)) {}
                    Box(modifier = GlanceModifier.defaultWeight()) {
                        GlanceList(
                            context = context,
                            title = LocalContext.current.getString(R.string.not_urgent_unimportant),
                            textColor = textColor,
                            titleColor = Color(0xFF9E9E9E),
                            taskList = sorted(eisenhowerMatrix?.notUrgentUnimportant)
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws one quadrant: a single-line colored title, then either a scrolling list of tasks or a
     * no-task message.
     */
    @Composable
    private fun GlanceList(
        context: Context,
        title: String,
        textColor: ColorProvider,
        titleColor: Color,
        taskList: List<Task>?,
    ) {
        Column(
            modifier = GlanceModifier
                .fillMaxSize()
        ) {
            // The title color comes from the caller's fixed Color, not from the stored text color.
            // maxLines = 1 keeps a long title to one line so it does not push the list down.
            Text(
                text = title,
                modifier =
                    GlanceModifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 12.dp,
                            vertical = 4.dp,
                        ),
                style = TextStyle(
                    color = ColorProvider(titleColor),
                    fontSize = context.resources.getInteger(R.integer.widget_task_name_text_size).sp,
                ),
                maxLines = 1
            )
            // The LazyColumn lets a quadrant scroll when its tasks exceed that quadrant's share of
            // the grid.
            LazyColumn {
                // Only a non-null empty list shows the no-task message. For null, the comparison
                // is false, so the else branch runs with a count of zero and the quadrant shows
                // its title and no rows. For example, an empty stored JSON string gives null for
                // all four quadrants, so each appears blank under its title.
                if (taskList?.isEmpty() == true) {
                    item {
                        Box(
                            modifier = GlanceModifier.fillMaxSize().padding(top = 32.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = context.getString(R.string.no_task),
                                style = TextStyle(
                                    color = textColor,
                                    fontSize = context.resources.getInteger(R.integer.widget_task_name_text_size).sp,
                                ),
                                maxLines = 1
                            )
                        }
                    }
                } else {
                    // The count is zero whenever taskList is null, so the item lambda, and the
                    // non-null assertion inside it, only runs when the list exists.
                    items(taskList?.size ?: 0) { index ->
                        val task = taskList!![index]
                        // The checked state comes from task.isCompleted. Checked boxes use the
                        // theme's onBackground color and unchecked boxes use the task's own color,
                        // so a task's color shows only while its box is unchecked.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The key name "task_id" and its String type must match what
                            // CloseTaskAction reads, or the callback cannot find which task to
                            // close.
                            CheckBox(
                                checked = task.isCompleted,
                                onCheckedChange = actionRunCallback(
                                    CloseTaskAction::class.java,
                                    actionParametersOf(ActionParameters.Key<String>("task_id") to task.id)
                                ),
                                colors = CheckboxDefaults.colors(
                                    checkedColor = ColorSchemeProvider.colors.onBackground,
                                    uncheckedColor = FixedColorProvider(task.color)
                                )
                            )
                            // Task names are cut to one line and use the same text-size resource
                            // as the quadrant titles.
                            Text(
                                text = task.name,
                                style = TextStyle(
                                    color = textColor,
                                    fontSize = context.resources.getInteger(R.integer.widget_task_name_text_size).sp,
                                ),
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Glance calls this to produce the widget. currentState inside provideContent reads the state
     * held by stateDefinition, so the content is recomposed when that state changes.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // GlanceTheme supplies ColorSchemeProvider.colors, the same scheme GlanceList reads
            // for the checked checkbox color.
            GlanceTheme(colors = ColorSchemeProvider.colors) {
                val glanceState = currentState<HomeWidgetGlanceState>()
                GlanceContent(context, glanceState)
            }
        }
    }
}
