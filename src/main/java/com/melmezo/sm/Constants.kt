/*
 * Gathers the string keys under which each home-screen widget type's settings are named, one
 * nested object per widget type, plus helpers that broadcast ACTION_APPWIDGET_UPDATE so placed
 * widgets redraw. The string values, not the Kotlin property names, identify a setting, so objects
 * reuse the same property names and differ only by the value's prefix. updateWidget and
 * updateAllWidgets both funnel into sendAppWidgetUpdate, which resolves the current widget ids for
 * one receiver and sends a single broadcast to it.
 */
package com.melmezo.sm

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.melmezo.sm.glance.receiver.FocusStatisticsAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TaskCalendarAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TaskCalendarListAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TaskEisenhowerMatrixAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TaskListLargeAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TaskListMediumAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TaskListSmallAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TaskWeekListAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TodayFocusStatisticsAppWidgetReceiver

object Constants {
    /**
     * The small list has the same keys as the medium and large lists except showDateKey.
     */
    object TaskListSmallConstants {
        const val filterKey = "task_list_small_filter"
        const val dateKey = "task_list_small_date"
        const val sortKey = "task_list_small_sort_v2"
        const val showCompletedTasksKey = "task_list_small_show_completed_tasks"
        const val bgColorKey = "task_list_small_bg_color"
        const val bgColorAlphaKey = "task_list_small_bg_color_alpha"
        const val textColorKey = "task_list_small_text_color"
        const val textSizeKey = "task_list_small_text_size"
        const val systemDarkThemeKey = "task_list_small_system_dark_theme"
    }

    object TaskListMediumConstants {
        const val filterKey = "task_list_medium_filter"
        const val dateKey = "task_list_medium_date"
        const val sortKey = "task_list_medium_sort_v2"
        const val showDateKey = "task_list_medium_show_date"
        const val showCompletedTasksKey = "task_list_medium_show_completed_tasks"
        const val bgColorKey = "task_list_medium_bg_color"
        const val bgColorAlphaKey = "task_list_medium_bg_color_alpha"
        const val textColorKey = "task_list_medium_text_color"
        const val textSizeKey = "task_list_medium_text_size"
        const val systemDarkThemeKey = "task_list_medium_system_dark_theme"
    }

    object TaskListLargeConstants {
        const val filterKey = "task_list_large_filter"
        const val dateKey = "task_list_large_date"
        const val sortKey = "task_list_large_sort_v2"
        const val showDateKey = "task_list_large_show_date"
        const val showCompletedTasksKey = "task_list_large_show_completed_tasks"
        const val bgColorKey = "task_list_large_bg_color"
        const val bgColorAlphaKey = "task_list_large_bg_color_alpha"
        const val textColorKey = "task_list_large_text_color"
        const val textSizeKey = "task_list_large_text_size"
        const val systemDarkThemeKey = "task_list_large_system_dark_theme"
    }

    /**
     * The matrix has the same set of settings as the medium and large lists, under an
     * "eisenhower_matrix_" prefix.
     */
    object TaskEisenhowerMatrixConstants {
        const val filterKey = "eisenhower_matrix_filter"
        const val dateKey = "eisenhower_matrix_date"
        const val sortKey = "eisenhower_matrix_sort_v2"
        const val showDateKey = "eisenhower_matrix_show_date"
        const val showCompletedTasksKey = "eisenhower_matrix_show_completed_tasks"
        const val bgColorKey = "eisenhower_matrix_bg_color"
        const val bgColorAlphaKey = "eisenhower_matrix_bg_color_alpha"
        const val textColorKey = "eisenhower_matrix_text_color"
        const val textSizeKey = "eisenhower_matrix_text_size"
        const val systemDarkThemeKey = "eisenhower_matrix_system_dark_theme"
    }

    /**
     * The calendar has no filter, date or sort keys; instead it adds lunar-date display and
     * colouring by priority alongside the shared appearance keys.
     */
    object TaskCalendarConstants {
        const val weekStartKey = "calendar_week_start"
        const val showLunarKey = "calendar_show_lunar"
        const val showCompletedTasksKey = "calendar_show_completed_tasks"
        const val bgColorKey = "calendar_bg_color"
        const val bgColorAlphaKey = "calendar_bg_color_alpha"
        const val textColorKey = "calendar_text_color"
        const val textSizeKey = "calendar_text_size"
        const val systemDarkThemeKey = "calendar_system_dark_theme"
        const val colorPriorityKey = "calendar_color_priority_v2"
    }

    /**
     * The calendar list adds a sort key but has neither the lunar nor the priority-colour key of
     * the grid calendar.
     */
    object TaskCalendarListConstants {
        const val weekStartKey = "calendar_list_week_start"
        const val sortKey = "calendar_list_sort_v2"
        const val showCompletedTasksKey = "calendar_list_show_completed_tasks"
        const val bgColorKey = "calendar_list_bg_color"
        const val bgColorAlphaKey = "calendar_list_bg_color_alpha"
        const val textColorKey = "calendar_list_text_color"
        const val textSizeKey = "calendar_list_text_size"
        const val systemDarkThemeKey = "calendar_list_system_dark_theme"
    }

    /**
     * showDateKey and showCompletedTasksKey use the prefix "week_" while the other keys here use
     * "week_list_", so the values must be kept exactly as written for lookups to match.
     */
    object TaskWeekListConstants {
        const val weekStartKey = "week_list_week_start"
        const val sortKey = "week_list_sort_v2"
        const val showDateKey = "week_show_date"
        const val showCompletedTasksKey = "week_show_completed_tasks"
        const val bgColorKey = "week_list_bg_color"
        const val bgColorAlphaKey = "week_list_bg_color_alpha"
        const val textColorKey = "week_list_text_color"
        const val textSizeKey = "week_list_text_size"
        const val systemDarkThemeKey = "week_list_system_dark_theme"
    }

    /**
     * Only theme, colour and text-size keys, with no filter or date selection, unlike
     * FocusStatsConstants.
     */
    object TodayFocusStatsConstants {
        const val systemDarkThemeKey = "today_focus_stats_system_dark_theme"
        const val bgColorKey = "today_focus_stats_bg_color"
        const val bgColorAlphaKey = "today_focus_stats_bg_color_alpha"
        const val textColorKey = "today_focus_stats_text_color"
        const val textSizeKey = "today_focus_stats_text_size"
    }

    object FocusStatsConstants {
        const val viewFilterKey = "focus_stats_view_filter"
        const val dateKey = "focus_stats_date"
        const val systemDarkThemeKey = "focus_stats_system_dark_theme"
        const val bgColorKey = "focus_stats_bg_color"
        const val bgColorAlphaKey = "focus_stats_bg_color_alpha"
        const val textColorKey = "focus_stats_text_color"
        const val textSizeKey = "focus_stats_text_size"
    }

    /**
     * Builds an explicit broadcast aimed at one receiver component and carries every widget id
     * currently placed for it. When no widget of that type is on the home screen, getAppWidgetIds
     * returns an empty array and the broadcast is still sent with it.
     */
    fun sendAppWidgetUpdate(context: Context, componentName: ComponentName) {
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        // Setting the component makes the intent explicit, so only this receiver gets the update,
        // not every provider listening for the action.
        intent.component = componentName
        val widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
        context.sendBroadcast(intent)
    }

    /** The type-settings screens' form of [sendAppWidgetUpdate]: the receiver by its class. */
    fun updateWidget(context: Context, receiver: Class<*>) = sendAppWidgetUpdate(context, ComponentName(context, receiver))

    /**
     * Sends one update broadcast per receiver for all nine widget types. A new widget receiver is
     * refreshed here only if it is added to this list.
     */
    fun updateAllWidgets(context: Context) {
        // Use the list of components to update
        val componentsToUpdate = listOf(
            ComponentName(context, TaskListSmallAppWidgetReceiver::class.java),
            ComponentName(context, TaskListMediumAppWidgetReceiver::class.java),
            ComponentName(context, TaskListLargeAppWidgetReceiver::class.java),
            ComponentName(context, TaskEisenhowerMatrixAppWidgetReceiver::class.java),
            ComponentName(context, TaskCalendarAppWidgetReceiver::class.java),
            ComponentName(context, TaskCalendarListAppWidgetReceiver::class.java),
            ComponentName(context, TaskWeekListAppWidgetReceiver::class.java),
            ComponentName(context, TodayFocusStatisticsAppWidgetReceiver::class.java),
            ComponentName(context, FocusStatisticsAppWidgetReceiver::class.java)
        )

        // Each component gets its own broadcast with its own id array, because the ids from
        // getAppWidgetIds belong to a single provider.
        componentsToUpdate.forEach { component ->
            sendAppWidgetUpdate(context, component)
        }
    }
}
