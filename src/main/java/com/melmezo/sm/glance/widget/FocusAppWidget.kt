/*
 * Draws a focus widget that shows either today's total focus minutes with a start button or, while
 * a session runs or is paused, its time with pause or resume and stop buttons. provideGlance wraps
 * GlanceContent in the given context and the app color scheme. GlanceContent then reads appearance
 * settings from the widget's preference state, loads today's total from the focus repository off
 * the main thread, and reads FocusManager.currentAction to pick a layout. Each button passes an
 * "action_type" of "start", "pause", "resume" or "stop" to the FocusWidgetActions callback. A tap
 * elsewhere opens MainActivity, and the settings icon opens the configure activity.
 */
package com.melmezo.sm.glance.widget

import com.melmezo.sm.activity.TodayFocusStatisticsAppWidgetConfigureActivity
import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceComposable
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
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.ButtonDefaults
import androidx.glance.appwidget.components.CircleIconButton
import androidx.glance.appwidget.components.FilledButton
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Alignment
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
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.MainActivity
import com.melmezo.sm.R
import com.melmezo.sm.di.AppWidgetEntryPoint
import com.melmezo.sm.glance.AppWidgetBox
import com.melmezo.sm.glance.AppWidgetGlanceState
import com.melmezo.sm.glance.AppWidgetGlanceStateDefinition
import com.melmezo.sm.glance.action.FocusWidgetActions
import com.melmezo.sm.glance.isDarkMode
import com.melmezo.sm.glance.model.AppWidgetTextSize
import com.melmezo.sm.glance.safeGetBoolean
import com.melmezo.sm.glance.safeGetFloat
import com.melmezo.sm.glance.safeGetInt
import com.melmezo.sm.glance.theme.AppWidgetGlanceColorScheme
import dagger.hilt.EntryPoints
import focus.FocusManager
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FocusAppWidget : GlanceAppWidget() {
    /**
     * One layout is composed whatever the widget's size, so GlanceContent does not branch on size.
     */
    override val sizeMode = SizeMode.Single

    /**
     * GlanceContent reads its state as AppWidgetGlanceState through currentState, so this
     * definition must produce that type.
     */
    override val stateDefinition = AppWidgetGlanceStateDefinition()

    override suspend fun provideGlance(
        context: Context,
        id: GlanceId,
    ) {
        provideContent {
            // LocalContext is set to the context handed to provideGlance, which GlanceContent then
            // uses for colors, strings, resources and the Hilt entry point.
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
 * Resolves colors and text size from the preferences, starts loading today's total, then composes
 * the idle layout or the running/paused layout depending on FocusManager.currentAction.
 */
@SuppressLint("RestrictedApi")
@Composable
@GlanceComposable
private fun GlanceContent() {
    val context = LocalContext.current
    val state = currentState<AppWidgetGlanceState>()
    val prefs = state.preferences

    // When true, the saved colors and alpha are ignored and the theme's background and
    // onBackground are used directly.
    val systemTheme = prefs.safeGetBoolean("focus_system_dark_theme", false)
    val darkMode = isDarkMode(context)

    // Without a saved color, dark mode falls back to onBackground for the background and
    // background for the text, the reverse of light mode; a saved focus_bg_color wins in either
    // mode.
    val bgColor = if (systemTheme) {
        GlanceTheme.colors.background.getColor(context).toArgb()
    } else if (darkMode) {
        prefs.safeGetInt("focus_bg_color", GlanceTheme.colors.onBackground.getColor(context).toArgb())
    } else {
        prefs.safeGetInt("focus_bg_color", GlanceTheme.colors.background.getColor(context).toArgb())
    }

    // Following the system theme forces a fully opaque background.
    val bgColorAlpha = if (systemTheme) 1f else prefs.safeGetFloat("focus_bg_color_alpha", 1f)

    val fontTextColor = if (systemTheme) {
        GlanceTheme.colors.onBackground.getColor(context).toArgb()
    } else if (darkMode) {
        prefs.safeGetInt("focus_text_color", GlanceTheme.colors.background.getColor(context).toArgb())
    } else {
        prefs.safeGetInt("focus_text_color", GlanceTheme.colors.onBackground.getColor(context).toArgb())
    }

    // Only a stored value equal to MEDIUM picks the medium size; any other value, including one
    // the enum does not define, gives the small size.
    val bodyTextSize = context.resources.getInteger(
        if (prefs.safeGetInt("focus_text_size", AppWidgetTextSize.MEDIUM.value) == AppWidgetTextSize.MEDIUM.value)
            R.integer.widget_text_size_medium else R.integer.widget_text_size_small
    )

    // The repository comes from the Hilt entry point on the application context.
    val focusRepository = EntryPoints.get(context.applicationContext, AppWidgetEntryPoint::class.java).focusRepository()
    // Range covering the whole current day
    val firstCalendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }
    // Milliseconds are not cleared on either calendar, but both bounds are divided by 1000 before
    // the query, so only whole seconds reach the repository.
    val lastCalendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
    }
    // Total focus time of today in minutes
    val total by produceState(0L, firstCalendar.timeInMillis, lastCalendar.timeInMillis) {
        // The query runs on the IO dispatcher and the result is divided by 60 with integer
        // division, so a returned 150 shows as 2. Until it finishes, total stays 0.
        value = withContext(Dispatchers.IO) {
            focusRepository.getTotalFocusTime(firstCalendar.timeInMillis / 1000, lastCalendar.timeInMillis / 1000) / 60
        }
    }

    // A null action counts as neither running nor paused below, so it gets the idle layout.
    val action = FocusManager.currentAction

    // Background color and its opacity come from the values resolved above.
    AppWidgetBox(backgroundColor = bgColor, backgroundOpacity = bgColorAlpha) {
        // A tap anywhere on the widget opens MainActivity, except on the settings icon, whose own
        // clickable opens the configure activity.
        Column(
            modifier = GlanceModifier.fillMaxSize().padding(12.dp).clickable(actionStartActivity<MainActivity>()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = GlanceModifier.fillMaxWidth(),
                horizontalAlignment = Alignment.End,
            ) {
                Image(
                    provider = ImageProvider(R.drawable.ic_widget_settings),
                    contentDescription = null,
                    modifier = GlanceModifier.size(16.dp)
                        .clickable(actionStartActivity<TodayFocusStatisticsAppWidgetConfigureActivity>()),
                    colorFilter = ColorFilter.tint(ColorProvider(Color(fontTextColor))),
                )
            }

            // The "!= true" checks treat a null action or null flags as false, so the idle layout
            // shows whenever the session is neither running nor paused.
            if (action?.isRunning != true && action?.isPaused != true) {
                Column(
                    modifier = GlanceModifier.defaultWeight(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The escaped surrogate pair forms a single character drawn at 56sp above the
                    // total.
                    Text(
                        text = "\ud83c\udf45",
                        style = TextStyle(fontSize = 56.sp),
                    )
                    Column(
                        modifier = GlanceModifier.defaultWeight(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Label, total and unit are joined with no space before the unit, e.g. a
                        // total of 25 gives "<today_focus> 25<minute>". Drawn at 65% alpha and 1.2
                        // times the body size, e.g. 12 becomes 14.4sp.
                        Text(
                            text = "${context.getString(R.string.today_focus)} $total${context.getString(R.string.minute)}",
                            style = TextStyle(
                                color = ColorProvider(Color(fontTextColor).copy(alpha = 0.65f)),
                                fontSize = (bodyTextSize * 1.2).sp,
                                textAlign = TextAlign.Center,
                            ),
                        )
                    }
                    // Sends action_type "start" to FocusWidgetActions; the button uses the default
                    // button colors, not the resolved text color.
                    FilledButton(
                        text = context.getString(R.string.start_focus),
                        onClick = actionRunCallback<FocusWidgetActions>(
                            actionParametersOf(ActionParameters.Key<String>("action_type") to "start")
                        ),
                        modifier = GlanceModifier,
                        enabled = true,
                        icon = ImageProvider(R.drawable.ic_play),
                        colors = ButtonDefaults.buttonColors(),
                        maxLines = 1,
                    )
                }
            } else {
                // Reached only when the action is non-null and running or paused.
                Column(
                    modifier = GlanceModifier.defaultWeight(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Column(
                        modifier = GlanceModifier.defaultWeight(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The action is non-null in this branch, so the empty fallback only
                        // satisfies the nullable type. Time is shown at a fixed 38sp, ignoring the
                        // text size setting.
                        Text(
                            text = action?.formattedTime ?: "",
                            style = TextStyle(
                                color = ColorProvider(Color(fontTextColor)),
                                fontSize = 38.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                        )
                    }
                    Row(
                        modifier = GlanceModifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Icon and parameter use the same isPaused check so they stay in step:
                        // paused shows play and sends "resume", running shows pause and sends
                        // "pause".
                        CircleIconButton(
                            imageProvider = ImageProvider(
                                if (action?.isPaused ?: false) R.drawable.ic_play else R.drawable.ic_pause
                            ),
                            contentDescription = "",
                            onClick = actionRunCallback<FocusWidgetActions>(
                                actionParametersOf(
                                    ActionParameters.Key<String>("action_type") to
                                        if (action?.isPaused ?: false) "resume" else "pause"
                                )
                            ),
                        )
                        Spacer(GlanceModifier.width(8.dp))
                        // Stop is offered in both running and paused states and sends "stop".
                        CircleIconButton(
                            imageProvider = ImageProvider(R.drawable.ic_stop),
                            contentDescription = "",
                            onClick = actionRunCallback<FocusWidgetActions>(
                                actionParametersOf(ActionParameters.Key<String>("action_type") to "stop")
                            ),
                        )
                    }
                }
            }

            // Keeps an 8dp gap below the content inside the 12dp padding.
            Spacer(GlanceModifier.height(8.dp))
        }
    }
}
