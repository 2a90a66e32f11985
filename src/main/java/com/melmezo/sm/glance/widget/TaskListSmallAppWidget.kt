/*
 * Renders a single-size home-screen widget that lists tasks. On each composition it reads display
 * and query settings from the widget's preference state. It turns the chosen date mode into start
 * and end bounds in epoch seconds. It then loads a task list and a total count in parallel off the
 * main thread, through a repository obtained from Hilt. Filter or sort JSON that cannot be parsed
 * is reported to Crashlytics and treated as absent, and the results go to GlanceContent, whose
 * refresh action opens the configuration activity.
 */
package com.melmezo.sm.glance.widget

import com.melmezo.sm.activity.TaskListSmallAppWidgetConfigureActivity
import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.action.actionStartActivity
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import androidx.compose.runtime.currentComposer
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.di.AppWidgetEntryPoint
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
import com.melmezo.sm.glance.theme.AppWidgetGlanceColorScheme
import dagger.hilt.EntryPoints
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject

class TaskListSmallAppWidget : GlanceAppWidget() {
    /**
     * Single means Glance composes one layout regardless of the widget's actual size, so the
     * content below does not branch on size.
     */
    override val sizeMode = SizeMode.Single

    /**
     * The state read through currentState<AppWidgetGlanceState>() comes from this definition, so
     * every preference key below must be stored there by the configuration screen.
     */
    override val stateDefinition = AppWidgetGlanceStateDefinition()

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The repository is resolved once per provideGlance call, outside provideContent, so every
        // recomposition reuses the same instance instead of looking it up again.
        val entryPoint = EntryPoints.get(context.applicationContext, AppWidgetEntryPoint::class.java)
        val taskRepository = entryPoint.taskRepository()

        provideContent {
            // Composables further down that read LocalContext receive this widget's context.
            CompositionLocalProvider(LocalContext provides context) {
                GlanceTheme(AppWidgetGlanceColorScheme.colors) {
                    val state = currentState<AppWidgetGlanceState>()
                    val preferences = state.preferences
                    val systemDarkTheme =
                        preferences.safeGetBoolean("task_list_small_system_dark_theme", false)
                    val isSystemDarkMode = isDarkMode(context)
                    // When the system-theme preference is on, stored colors are ignored and the
                    // theme surface is used. Otherwise the stored color wins, and only its default
                    // depends on the device mode: in dark mode an unset background falls back to
                    // onSurface, the inverse of the light-mode default.
                    val bgColor = if (systemDarkTheme) {
                        GlanceTheme.colors.surface.getColor(context).toArgb()
                    } else {
                        if (isSystemDarkMode) {
                            preferences.safeGetInt(
                                "task_list_small_bg_color",
                                GlanceTheme.colors.onSurface.getColor(context).toArgb()
                            )
                        } else {
                            preferences.safeGetInt(
                                "task_list_small_bg_color",
                                GlanceTheme.colors.surface.getColor(context).toArgb()
                            )
                        }
                    }
                    // Transparency is honored only for custom colors; with the system theme the
                    // background is always fully opaque.
                    val alpha = if (!systemDarkTheme) preferences.safeGetFloat(
                        "task_list_small_bg_color_alpha",
                        1f
                    ) else 1f
                    val filterJson = preferences.getString("task_list_small_filter", "")
                    // A null or empty string means no filter. A string that JSONObject or
                    // TaskFilter.fromJson rejects is logged and also becomes null, so a corrupt
                    // setting leaves the widget rendering with no filter rather than failing.
                    val filter = if (!filterJson.isNullOrEmpty()) {
                        try {
                            TaskFilter.fromJson(JSONObject(filterJson))
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            FirebaseCrashlytics.getInstance()
                                .log("TaskListSmallAppWidget: Error parsing filter JSON")
                            null
                        }
                    } else {
                        null
                    }
                    val dateValue = preferences.safeGetInt(
                        "task_list_small_date", AppWidgetDateModel.NONE.value
                    )
                    val sortJson = preferences.getString("task_list_small_sort_v2", "")
                    // Sort is stored as Gson JSON, not as JSONObject like the filter, and it uses
                    // the same fallback: missing or unparsable text gives a null sort.
                    val sort = if (!sortJson.isNullOrEmpty()) {
                        try {
                            Gson().fromJson(sortJson, TaskSort::class.java)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            FirebaseCrashlytics.getInstance()
                                .log("TaskListSmallAppWidget: Error parsing sort JSON")
                            null
                        }
                    } else {
                        null
                    }
                    // Mirrors the background choice with the roles swapped, so each default text
                    // color contrasts with the default background in the same mode.
                    val textColor = if (systemDarkTheme) {
                        GlanceTheme.colors.onSurface.getColor(context).toArgb()
                    } else {
                        if (isSystemDarkMode) {
                            preferences.safeGetInt(
                                "task_list_small_text_color",
                                GlanceTheme.colors.surface.getColor(context).toArgb()
                            )
                        } else {
                            preferences.safeGetInt(
                                "task_list_small_text_color",
                                GlanceTheme.colors.onSurface.getColor(context).toArgb()
                            )
                        }
                    }
                    val textSize = preferences.safeGetInt(
                        "task_list_small_text_size", AppWidgetTextSize.MEDIUM.value
                    )

                    // Range bounds are in epoch seconds.
                    var startDateTime: Long? = null
                    var endDateTime: Long? = null

                    // Only TODAY, WEEK and MONTH set bounds. NONE or any other stored value leaves
                    // both bounds null, and the queries get no date range. Milliseconds are never
                    // cleared, but dividing by 1000 truncates them away.
                    when (dateValue) {
                        AppWidgetDateModel.TODAY.value -> {
                            val calendar = Calendar.getInstance()
                            calendar.set(Calendar.HOUR_OF_DAY, 0)
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.SECOND, 0)
                            // Seconds since epoch come from integer division, so the time
                            // 00:00:00.750 yields the same second as 00:00:00.000.
                            startDateTime = calendar.timeInMillis / 1000
                            val endCalendar = Calendar.getInstance()
                            endCalendar.set(Calendar.HOUR_OF_DAY, 23)
                            endCalendar.set(Calendar.MINUTE, 59)
                            endCalendar.set(Calendar.SECOND, 59)
                            endDateTime = endCalendar.timeInMillis / 1000
                        }

                        // With Monday as the first day, setting DAY_OF_WEEK to MONDAY moves to the
                        // Monday of the current week. On Sunday, that is six days earlier, not the
                        // next day.
                        AppWidgetDateModel.WEEK.value -> {
                            val calendar = Calendar.getInstance()
                            calendar.firstDayOfWeek = Calendar.MONDAY
                            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                            calendar.set(Calendar.HOUR_OF_DAY, 0)
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.SECOND, 0)
                            startDateTime = calendar.timeInMillis / 1000
                            val endCalendar = Calendar.getInstance()
                            endCalendar.firstDayOfWeek = Calendar.MONDAY
                            // Because firstDayOfWeek is also Monday here, SUNDAY resolves to the
                            // end of that same Monday-based week. For example, a Wednesday maps to
                            // the Sunday four days later.
                            endCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                            endCalendar.set(Calendar.HOUR_OF_DAY, 23)
                            endCalendar.set(Calendar.MINUTE, 59)
                            endCalendar.set(Calendar.SECOND, 59)
                            endDateTime = endCalendar.timeInMillis / 1000
                        }

                        // The start is day 1 at midnight. For the end, jumping to day 1, adding a
                        // month and stepping back a day lands on the last day for any month
                        // length: on Jan 31 this goes to Jan 1, then Feb 1, then Jan 31.
                        AppWidgetDateModel.MONTH.value -> {
                            val calendar = Calendar.getInstance()
                            calendar.set(Calendar.DAY_OF_MONTH, 1)
                            calendar.set(Calendar.HOUR_OF_DAY, 0)
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.SECOND, 0)
                            startDateTime = calendar.timeInMillis / 1000
                            val endCalendar = Calendar.getInstance()
                            endCalendar.set(Calendar.DAY_OF_MONTH, 1)
                            endCalendar.add(Calendar.MONTH, 1)
                            endCalendar.add(Calendar.DAY_OF_MONTH, -1)
                            endCalendar.set(Calendar.HOUR_OF_DAY, 23)
                            endCalendar.set(Calendar.MINUTE, 59)
                            endCalendar.set(Calendar.SECOND, 59)
                            endDateTime = endCalendar.timeInMillis / 1000
                        }
                    }

                    // Defaults to true, so completed tasks are included until the user turns them
                    // off.
                    val showCompleted =
                        preferences.safeGetBoolean("task_list_small_show_completed_tasks", true)
                    // This value is read fresh on every composition and is one of the produceState
                    // keys below, so the producer restarts and reloads from the repository each
                    // time the widget recomposes.
                    val currentTime = System.currentTimeMillis()

                    // Starts as an empty list with a count of 0 while loading. Changing
                    // filterJson, sortJson, dateValue or currentTime cancels the running load and
                    // starts a new one, while showCompleted is captured but not a key.
                    val (tasks, totalCount) = produceState(
                        initialValue = Pair(emptyList<TaskEntity>(), 0),
                        filterJson,
                        sortJson,
                        dateValue,
                        currentTime
                    ) {
                        // The two queries run concurrently on the Default dispatcher. withContext
                        // returns only after both finish, and if one throws, the other is
                        // cancelled.
                        value = withContext(Dispatchers.Default) {
                            val tasksDeferred = async {
                                // completed is null when completed tasks are shown and 0
                                // otherwise. The result list is passed through limitTasksForWidget
                                // with 20 before it is returned.
                                taskRepository.getTasks(
                                    filter = filter,
                                    sort = sort,
                                    startDateTime = startDateTime,
                                    endDateTime = endDateTime,
                                    completed = if (showCompleted) null else 0
                                ).let { TaskListAppWidgetKt.limitTasksForWidget(it, 20) }
                            }
                            val countDeferred = async {
                                // The count uses the same filter, date range and completed value
                                // as the list but takes no sort and goes through no limit call, so
                                // it is computed independently of the list handed to the widget.
                                taskRepository.count(
                                    filter = filter,
                                    startDateTime = startDateTime,
                                    endDateTime = endDateTime,
                                    completed = if (showCompleted) null else 0
                                )
                            }
                            // The Pair is destructured above into tasks and totalCount, which
                            // become produceState's value once both awaits complete.
                            Pair(tasksDeferred.await(), countDeferred.await())
                        }
                    }.value

                    // GlanceContent is compiled Java (TaskListAppWidgetKt): its arguments in order, then the composer.
                    TaskListAppWidgetKt.GlanceContent(
                        /* backgroundColor = */ bgColor,
                        /* backgroundAlpha = */ alpha,
                        /* filter = */ filter,
                        /* date = */ dateValue,
                        /* textColor = */ textColor,
                        /* textSize = */ textSize,
                        /* withCheck = */ false,
                        /* tasks = */ tasks,
                        /* totalCount = */ totalCount,
                        /* refreshAction = */ actionStartActivity<TaskListSmallAppWidgetConfigureActivity>(),
                        currentComposer, 0
                    )
                }
            }
        }
    }
}
