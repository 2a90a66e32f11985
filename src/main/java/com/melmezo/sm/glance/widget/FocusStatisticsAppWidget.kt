/*
 * Draws a statistics widget that lists focus time per label, plan or task over a day, or over a
 * wider range chosen by widenToDateType. provideGlance wraps GlanceContent in the given context
 * and the app color scheme. GlanceContent reads colors, text and icon sizes, the view filter and
 * the date setting from the widget's preferences, keeps the displayed date in remembered state,
 * and passes all of it to StatsContent. LabelList, PlanList and TaskList share one pattern: clone
 * the target date into start and end calendars, widen them, load an entity-to-time map on the IO
 * dispatcher, and show a "no data" text while the map is empty or a lazy list of rows otherwise.
 */
package com.melmezo.sm.glance.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceComposable
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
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
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.MainActivity
import com.melmezo.sm.R
import com.melmezo.sm.core.database.model.LabelEntity
import com.melmezo.sm.core.database.model.PlanEntity
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.di.AppWidgetEntryPoint
import com.melmezo.sm.glance.AppWidgetBox
import com.melmezo.sm.glance.AppWidgetGlanceState
import com.melmezo.sm.glance.AppWidgetGlanceStateDefinition
import com.melmezo.sm.glance.isDarkMode
import com.melmezo.sm.glance.model.AppWidgetDateModel
import com.melmezo.sm.glance.model.AppWidgetTextSize
import com.melmezo.sm.glance.model.StatsViewFilter
import com.melmezo.sm.glance.safeGetBoolean
import com.melmezo.sm.glance.safeGetFloat
import com.melmezo.sm.glance.safeGetInt
import com.melmezo.sm.glance.theme.AppWidgetGlanceColorScheme
import dagger.hilt.EntryPoints
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FocusStatisticsAppWidget : GlanceAppWidget() {
    /**
     * One layout is composed whatever the widget's size.
     */
    override val sizeMode = SizeMode.Single

    /**
     * GlanceContent reads its state as AppWidgetGlanceState, so this definition must produce that
     * type.
     */
    override val stateDefinition = AppWidgetGlanceStateDefinition()

    override suspend fun provideGlance(
        context: Context,
        id: GlanceId,
    ) {
        provideContent {
            // The context passed to provideGlance becomes LocalContext for GlanceContent and the
            // list composables it reaches.
            CompositionLocalProvider(
                LocalContext provides context
            ) {
                GlanceTheme(AppWidgetGlanceColorScheme.colors) {
                    GlanceContent()
                }
            }
        }
    }
}

/**
 * Resolves appearance and filter settings from the preferences and hands them, with the remembered
 * display date, to StatsContent inside the widget background.
 */
@Composable
@GlanceComposable
private fun GlanceContent() {
    val context = LocalContext.current
    val state = currentState<AppWidgetGlanceState>()
    val prefs = state.preferences

    // When this is on, the saved colors and alpha are ignored. Background becomes the background and
    // onBackground the text color, as in the other widgets (the text color was the background color).
    val followsSystemDarkTheme = prefs.safeGetBoolean("focus_stats_system_dark_theme", false)
    val isSystemDark = isDarkMode(context)

    // Without a saved color, dark mode falls back to onBackground for the background and
    // background for the text, the reverse of light mode; a saved focus_stats_bg_color wins in
    // either mode.
    val bgColor = if (followsSystemDarkTheme) {
        GlanceTheme.colors.background.getColor(context).toArgb()
    } else if (isSystemDark) {
        prefs.safeGetInt("focus_stats_bg_color", GlanceTheme.colors.onBackground.getColor(context).toArgb())
    } else {
        prefs.safeGetInt("focus_stats_bg_color", GlanceTheme.colors.background.getColor(context).toArgb())
    }
    // Following the system theme forces a fully opaque background.
    val bgAlpha = if (followsSystemDarkTheme) 1f else prefs.safeGetFloat("focus_stats_bg_color_alpha", 1f)

    val fontTextColor = if (followsSystemDarkTheme) {
        GlanceTheme.colors.onBackground.getColor(context).toArgb()
    } else if (isSystemDark) {
        prefs.safeGetInt("focus_stats_text_color", GlanceTheme.colors.background.getColor(context).toArgb())
    } else {
        prefs.safeGetInt("focus_stats_text_color", GlanceTheme.colors.onBackground.getColor(context).toArgb())
    }

    // One setting drives both text and icon size. MEDIUM picks the medium resources and any other
    // stored value picks the large ones.
    val fontTextSizeType = prefs.safeGetInt("focus_stats_text_size", AppWidgetTextSize.MEDIUM.value)
    val textSize = if (fontTextSizeType == AppWidgetTextSize.MEDIUM.value) {
        context.resources.getInteger(R.integer.medium_text_size)
    } else {
        context.resources.getInteger(R.integer.large_text_size)
    }

    val iconSize = if (fontTextSizeType == AppWidgetTextSize.MEDIUM.value) {
        context.resources.getInteger(R.integer.medium_icon_size)
    } else {
        context.resources.getInteger(R.integer.large_icon_size)
    }

    // Both are passed on as raw ints; a missing key gives LABEL and TODAY.
    val viewFilter = prefs.safeGetInt("focus_stats_view_filter", StatsViewFilter.LABEL.value)
    val dateType = prefs.safeGetInt("focus_stats_date", AppWidgetDateModel.TODAY.value)

    // The displayed day starts at now. It is kept across recompositions and replaced only by
    // StatsContent's arrows.
    val displayDate = remember { mutableStateOf<Calendar>(Calendar.getInstance()) }

    // Background color and opacity come from the values resolved above.
    AppWidgetBox(
        backgroundColor = bgColor,
        backgroundOpacity = bgAlpha
    ) {
        // A tap on the widget body opens MainActivity.
        Column(
            modifier = GlanceModifier.fillMaxSize()
                .padding(12.dp).clickable(actionStartActivity<MainActivity>())
        ) {
            // displayDate is passed as the MutableState itself, not its value, so StatsContent can
            // both read and replace it.
            StatsContent(viewFilter, context, textSize, fontTextColor, iconSize, dateType, displayDate)
        }
    }
}

/**
 * Loads focus time per label for the range around targetDate set by dateType, then shows either
 * the no_data text or one LabelListItem row per map entry.
 */
@Composable
internal fun LabelList(context: Context, textSize: Int, fontTextColor: Int, targetDate: Calendar, dateType: Int) {
    // The repository comes from the Hilt entry point on the application context.
    val focusRepository = EntryPoints.get(context.applicationContext, AppWidgetEntryPoint::class.java)
        .focusRepository()

    // Bounds of the target day: 00:00:00 to 23:59:59
    val firstCalendar = targetDate.clone() as Calendar
    firstCalendar.set(Calendar.HOUR_OF_DAY, 0)
    firstCalendar.set(Calendar.MINUTE, 0)
    firstCalendar.set(Calendar.SECOND, 0)
    // With milliseconds cleared, the start is exactly 00:00:00.000 of the target day.
    firstCalendar.set(Calendar.MILLISECOND, 0)

    // The end keeps targetDate's milliseconds; only hour, minute and second are set.
    val lastCalendar = targetDate.clone() as Calendar
    lastCalendar.set(Calendar.HOUR_OF_DAY, 23)
    lastCalendar.set(Calendar.MINUTE, 59)
    lastCalendar.set(Calendar.SECOND, 59)
    // A week or a month, as the header shows it, for those date settings
    widenToDateType(firstCalendar, lastCalendar, dateType)

    // These keys restart the producer below whenever the widened range moves, e.g. after
    // StatsContent changes the date or dateType changes.
    val startTime = firstCalendar.timeInMillis
    val endTime = lastCalendar.timeInMillis

    // Starts empty, so the no_data text shows until the first load returns.
    val map by produceState<Map<LabelEntity?, Long>>(
        initialValue = emptyMap(),
        key1 = startTime,
        key2 = endTime
    ) {
        value = withContext(Dispatchers.IO) {
            labelFocusTimes(focusRepository, firstCalendar, lastCalendar)
        }
    }

    // An empty result from the query also leaves this branch showing no_data.
    if (map.isEmpty()) {
        Box(
            modifier = GlanceModifier.fillMaxSize().padding(bottom = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = context.getString(R.string.no_data),
                style = TextStyle(
                    color = ColorProvider(Color(fontTextColor)),
                    fontSize = textSize.sp,
                    fontWeight = FontWeight.Medium
                ),
                maxLines = 1
            )
        }

    } else {
        LazyColumn {
            // Row order follows the map's key order. A null key and a key with a null id both get
            // item id 0; otherwise the id's hashCode is used. Each row receives the whole map and
            // its index.
            items(count = map.size, itemId = { (map.keys.toList()[it]?.id?.hashCode() ?: 0).toLong() }) { listIndex ->
                LabelListItem(map, listIndex, textSize, fontTextColor)
            }
        }
    }
}

/**
 * Same pattern as LabelList, but loads time per plan via planFocusTimes and draws PlanListItem
 * rows.
 */
@Composable
internal fun PlanList(context: Context, textSize: Int, fontTextColor: Int, targetDate: Calendar, dateType: Int) {
    val focusRepository = EntryPoints.get(context.applicationContext, AppWidgetEntryPoint::class.java)
        .focusRepository()

    // Bounds of the target day: 00:00:00 to 23:59:59
    val firstCalendar = targetDate.clone() as Calendar
    firstCalendar.set(Calendar.HOUR_OF_DAY, 0)
    firstCalendar.set(Calendar.MINUTE, 0)
    firstCalendar.set(Calendar.SECOND, 0)

    val lastCalendar = targetDate.clone() as Calendar
    lastCalendar.set(Calendar.HOUR_OF_DAY, 23)
    lastCalendar.set(Calendar.MINUTE, 59)
    lastCalendar.set(Calendar.SECOND, 59)
    // A week or a month, as the header shows it, for those date settings
    widenToDateType(firstCalendar, lastCalendar, dateType)

    // New keys restart the producer whenever the widened range moves.
    val startTime = firstCalendar.timeInMillis
    val endTime = lastCalendar.timeInMillis

    // Starts empty, so the no_data text shows until the first load returns.
    val map by produceState<Map<PlanEntity?, Long>>(
        initialValue = emptyMap(),
        key1 = startTime,
        key2 = endTime
    ) {
        value = withContext(Dispatchers.IO) {
            planFocusTimes(focusRepository, firstCalendar, lastCalendar)
        }
    }

    if (map.isEmpty()) {
        Box(
            modifier = GlanceModifier.fillMaxSize().padding(bottom = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = context.getString(R.string.no_data),
                style = TextStyle(
                    color = ColorProvider(Color(fontTextColor)),
                    fontSize = textSize.sp,
                    fontWeight = FontWeight.Medium
                ),
                maxLines = 1
            )
        }

    } else {
        LazyColumn {
            // Item ids follow the same rule as in LabelList: null key or null id gives 0,
            // otherwise the id's hashCode.
            items(count = map.size, itemId = { (map.keys.toList()[it]?.id?.hashCode() ?: 0).toLong() }) { listIndex ->
                PlanListItem(map, listIndex, textSize, fontTextColor)
            }
        }
    }
}

/**
 * Same pattern as LabelList, but loads time per task via taskFocusTimes and draws TaskListItem
 * rows.
 */
@Composable
internal fun TaskList(context: Context, textSize: Int, fontTextColor: Int, targetDate: Calendar, dateType: Int) {
    val focusRepository = EntryPoints.get(context.applicationContext, AppWidgetEntryPoint::class.java)
        .focusRepository()

    // Bounds of the target day: 00:00:00 to 23:59:59
    val firstCalendar = targetDate.clone() as Calendar
    firstCalendar.set(Calendar.HOUR_OF_DAY, 0)
    firstCalendar.set(Calendar.MINUTE, 0)
    firstCalendar.set(Calendar.SECOND, 0)

    val lastCalendar = targetDate.clone() as Calendar
    lastCalendar.set(Calendar.HOUR_OF_DAY, 23)
    lastCalendar.set(Calendar.MINUTE, 59)
    lastCalendar.set(Calendar.SECOND, 59)
    // A week or a month, as the header shows it, for those date settings
    widenToDateType(firstCalendar, lastCalendar, dateType)

    // New keys restart the producer whenever the widened range moves.
    val startTime = firstCalendar.timeInMillis
    val endTime = lastCalendar.timeInMillis

    // Starts empty, so the no_data text shows until the first load returns.
    val map by produceState<Map<TaskEntity?, Long>>(
        initialValue = emptyMap(),
        key1 = startTime,
        key2 = endTime
    ) {
        value = withContext(Dispatchers.IO) {
            taskFocusTimes(focusRepository, firstCalendar, lastCalendar)
        }
    }

    if (map.isEmpty()) {
        Box(
            modifier = GlanceModifier.fillMaxSize().padding(bottom = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = context.getString(R.string.no_data),
                style = TextStyle(
                    color = ColorProvider(Color(fontTextColor)),
                    fontSize = textSize.sp,
                    fontWeight = FontWeight.Medium
                ),
                maxLines = 1
            )
        }

    } else {
        LazyColumn {
            // Item ids follow the same rule as in LabelList: null key or null id gives 0,
            // otherwise the id's hashCode.
            items(count = map.size, itemId = { (map.keys.toList()[it]?.id?.hashCode() ?: 0).toLong() }) { listIndex ->
                TaskListItem(map, listIndex, textSize, fontTextColor)
            }
        }
    }
}
