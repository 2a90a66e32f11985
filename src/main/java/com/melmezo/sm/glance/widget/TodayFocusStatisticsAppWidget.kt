/*
 * Renders a home-screen widget that shows today's total focus time as hours and minutes, with a
 * settings icon and a tap target that opens the app. The widget class only wires in the Glance
 * state definition and the theme, and GlanceContent does the work. It reads the widget's stored
 * preferences for colors, opacity and text size, then queries the focus repository for the span
 * from midnight to 23:59:59 of the current day, then lays out the result. The total starts at zero
 * and is filled in once the query on the IO dispatcher returns.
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
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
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
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.MainActivity
import com.melmezo.sm.R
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

/**
 * 今日专注统计小组件 - 使用 Jetpack Glance
 */
class TodayFocusStatisticsAppWidget : GlanceAppWidget() {
    /**
     * SizeMode.Single composes one layout per update, so the content does not adapt to the size
     * the widget is resized to.
     */
    override val sizeMode = SizeMode.Single
    
    /**
     * Supplies the AppWidgetGlanceState whose preferences GlanceContent reads through
     * currentState.
     */
    override val stateDefinition = AppWidgetGlanceStateDefinition()
    
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // Provides the widget's context as LocalContext so GlanceContent resolves resources
            // and theme colors against it.
            CompositionLocalProvider(LocalContext provides context) {
                GlanceTheme(AppWidgetGlanceColorScheme.colors) {
                    GlanceContent()
                }
            }
        }
    }
    
}

@SuppressLint("RestrictedApi")
@Composable
private fun GlanceContent() {
    val context = LocalContext.current
    val currentState = currentState<AppWidgetGlanceState>()
    val preferences = currentState.preferences
    // When this flag is set, the background color, its opacity and the text color all follow the
    // Glance theme, and the user's saved values for them are ignored.
    val useSystemDarkTheme = preferences.safeGetBoolean("today_focus_stats_system_dark_theme", false)

    val isDarkMode = isDarkMode(context)
    // Uses the theme background when following the system theme. Otherwise it uses the saved
    // color, whose default swaps to the theme's onBackground color when the device is in dark
    // mode.
    val bgColor = if (useSystemDarkTheme) GlanceTheme.colors.background.getColor(context).toArgb()
    else if (isDarkMode) preferences.safeGetInt("today_focus_stats_bg_color", GlanceTheme.colors.onBackground.getColor(context).toArgb())
    else preferences.safeGetInt("today_focus_stats_bg_color", GlanceTheme.colors.background.getColor(context).toArgb())

    // Opacity defaults to 1f, fully opaque, and is forced to 1f when following the system theme.
    val bgColorAlpha =
        if (useSystemDarkTheme) 1f else preferences.safeGetFloat("today_focus_stats_bg_color_alpha", 1f)

    // Text color mirrors the background rule: its default is the theme background in dark mode and
    // onBackground otherwise, so with nothing saved, text and background always take opposite
    // theme colors.
    val fontTextColor =
        if (useSystemDarkTheme)// 使用系统深色主题
            GlanceTheme.colors.onBackground.getColor(context).toArgb()
        else {// 非使用系统深色主题
            if (isDarkMode)// 启用了系统深色主题
                preferences.safeGetInt("today_focus_stats_text_color", GlanceTheme.colors.background.getColor(context).toArgb())
            else// 未启用系统深色主题
                preferences.safeGetInt("today_focus_stats_text_color", GlanceTheme.colors.onBackground.getColor(context).toArgb())
        }

    val textSizeType = AppWidgetTextSize.MEDIUM
    // Only the MEDIUM value, which is also the default when nothing is saved, selects the medium
    // size resource. Any other stored value selects the alternate size.
    val bodyTextSize = context.resources.getInteger(
        if (preferences.safeGetInt("today_focus_stats_text_size", textSizeType.value) == textSizeType.value)
            R.integer.app_widget_text_size_medium
        else R.integer.app_widget_text_size_alternate
    )

    // The repository is looked up through the Hilt entry point on the application context, because
    // this composable has no injection of its own.
    val focusRepository = EntryPoints.get(context.applicationContext, AppWidgetEntryPoint::class.java).focusRepository()

    // Start of today in local time. Milliseconds keep their value from the call, but the division
    // by 1000 below drops them, so the query starts at 00:00:00 in whole seconds.
    val firstCalendar = Calendar.getInstance().also {
        it[Calendar.HOUR_OF_DAY] = 0
        it[Calendar.MINUTE] = 0
        it[Calendar.SECOND] = 0
    }

    // End bound is 23:59:59 of the same day; after the division by 1000 it too is a whole second.
    val lastCalendar = Calendar.getInstance().also {
        it[Calendar.HOUR_OF_DAY] = 23
        it[Calendar.MINUTE] = 59
        it[Calendar.SECOND] = 59
    }

    // Today's total focus time in minutes
    val total by produceState(0L, firstCalendar.timeInMillis, lastCalendar.timeInMillis) {
        // The initial 0L is shown until this returns. Division by 60 is integer division and
        // truncates, so a repository result of 7,259 becomes 120.
        value = withContext(Dispatchers.IO) {
            focusRepository.getTotalFocusTime(firstCalendar.timeInMillis / 1000, lastCalendar.timeInMillis / 1000) / 60
        }
    }

    // The resolved background color and opacity are handed to the box that wraps all content.
    AppWidgetBox(
        backgroundColor = bgColor,
        backgroundOpacity = bgColorAlpha
    ) {
        // Tapping anywhere on the padded card opens MainActivity.
        Column(
            modifier = GlanceModifier
                .fillMaxSize()
                .padding(12.dp)
                .clickable(actionStartActivity<MainActivity>())
        ) {
            Row(
                modifier = GlanceModifier.fillMaxWidth(),
                horizontalAlignment = Alignment.End
            ) {
                // The settings icon opens the configuration activity and is tinted with the text
                // color, so it contrasts with the background as the text does.
                Image(
                    provider = ImageProvider(R.drawable.ic_widget_settings),
                    contentDescription = null,
                    modifier = GlanceModifier
                        .size(16.dp)
                        .clickable(actionStartActivity<TodayFocusStatisticsAppWidgetConfigureActivity>()),
                    colorFilter = ColorFilter.tint(ColorProvider(Color(fontTextColor)))
                )
            }

            Column(
                modifier = GlanceModifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("🍅", style = TextStyle(fontSize = 56.sp))

                Spacer(modifier = GlanceModifier.height(12.dp))

                Row {
                    Text(
                        text = context.getString(R.string.today_focus_label),
                        modifier = GlanceModifier.padding(end = 4.dp),
                        style = TextStyle(
                            color = ColorProvider(Color(fontTextColor)),
                            fontSize = bodyTextSize.sp
                        )
                    )

                    // 小于 1 小时时，不显示小时
                    if (total >= 60) {
                        // Whole hours from the minute total: 135 shows 2 here. The number is drawn
                        // at 1.3 times the body size in a fixed accent color.
                        Text(
                            text = "${total / 60}",
                            modifier = GlanceModifier.padding(horizontal = 3.dp),
                            style = TextStyle(
                                color = ColorProvider(Color(0xFFFF6B6B)),
                                fontSize = (bodyTextSize * 1.3).sp,
                                fontWeight = FontWeight.Bold
                            )
                        )

                        Text(
                            "h",
                            style = TextStyle(
                                color = ColorProvider(Color(fontTextColor)),
                                fontSize = bodyTextSize.sp
                            )
                        )
                    }

                    // Remaining minutes are always shown: 135 gives "2 h 15 m", 45 gives "45 m"
                    // with no hour part, and 0 gives "0 m".
                    Text(
                        text = "${total % 60}",
                        modifier = GlanceModifier.padding(horizontal = 3.dp),
                        style = TextStyle(
                            color = ColorProvider(Color(0xFFFF6B6B)),
                            fontSize = (bodyTextSize * 1.3).sp,
                            fontWeight = FontWeight.Bold
                        )
                    )

                    Text(
                        text = "m",
                        style = TextStyle(
                            color = ColorProvider(Color(fontTextColor)),
                            fontSize = bodyTextSize.sp
                        )
                    )
                }
            }
        }
    }
}
