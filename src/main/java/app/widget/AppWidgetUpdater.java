/*
 * Refreshes the app's widgets and defines the string keys for each widget kind's options.
 * sendUpdateBroadcast looks up every placed instance of one widget provider and sends that
 * provider an explicit ACTION_APPWIDGET_UPDATE broadcast listing their ids. updateAllWidgets runs
 * it for ten receiver classes in a fixed order. The ten nested key classes hold only string
 * constants, and the update path never reads them.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.melmezo.sm.glance.receiver.FocusAppWidgetReceiver;
import com.melmezo.sm.glance.receiver.FocusStatisticsAppWidgetReceiver;
import com.melmezo.sm.glance.receiver.TaskCalendarAppWidgetReceiver;
import com.melmezo.sm.glance.receiver.TaskCalendarListAppWidgetReceiver;
import com.melmezo.sm.glance.receiver.TaskEisenhowerMatrixAppWidgetReceiver;
import com.melmezo.sm.glance.receiver.TaskListLargeAppWidgetReceiver;
import com.melmezo.sm.glance.receiver.TaskListMediumAppWidgetReceiver;
import com.melmezo.sm.glance.receiver.TaskListSmallAppWidgetReceiver;
import com.melmezo.sm.glance.receiver.TaskWeekListAppWidgetReceiver;
import com.melmezo.sm.glance.receiver.TodayFocusStatisticsAppWidgetReceiver;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * All methods are static and no field changes after class loading, so calling through INSTANCE or
 * through the class name gives the same result.
 */
@StabilityInferred(parameters = 1)
final public class AppWidgetUpdater {
    public static final int VERSION = 0;

    /**
     * Created once when the class loads; it carries no state, and the static methods do not need
     * it.
     */
    @NonNull
    public static final AppWidgetUpdater INSTANCE = new AppWidgetUpdater();

    /**
     * Asks one widget provider to redraw all of its placed instances. A null argument throws
     * NullPointerException before anything is sent. Nothing about delivery is reported back to the
     * caller.
     */
    public static void sendUpdateBroadcast(@NonNull Context context, @NonNull ComponentName componentName) {
        // Throws NullPointerException naming the parameter, so a null fails here rather than deep
        // inside the framework.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(componentName, "componentName");

        // Uses the framework's own update action, which AppWidgetProvider turns into an onUpdate
        // call.
        final Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // Limits delivery to this one receiver, so no other provider in the app takes these ids as
        // its own.
        intent.setComponent(componentName);
        // Asks the widget host for the ids bound to this provider. With, say, two copies placed,
        // the array holds two ids. With none placed it is empty, and the broadcast is still sent.
        final int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        Intrinsics.checkNotNullExpressionValue(appWidgetIds, "getAppWidgetIds(...)");
        // AppWidgetProvider's onReceive reads the ids under this key and passes them to onUpdate.
        // It skips onUpdate when the array is empty, so an empty lookup costs one broadcast and no
        // redraw.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        // Returns once the broadcast is queued; the receiver runs later, so widgets are not yet
        // redrawn when this method returns.
        context.sendBroadcast(intent);
    }

    /**
     * Sends one update broadcast per provider in the list below. A provider missing from the list
     * is not refreshed, so a new widget receiver needs its own line here.
     */
    public static void updateAllWidgets(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each ComponentName pairs the context's package with the receiver class. The order only
        // sets the order the broadcasts are queued; no call depends on an earlier one.
        sendUpdateBroadcast(context, new ComponentName(context, TaskListSmallAppWidgetReceiver.class));
        sendUpdateBroadcast(context, new ComponentName(context, TaskListMediumAppWidgetReceiver.class));
        sendUpdateBroadcast(context, new ComponentName(context, TaskListLargeAppWidgetReceiver.class));
        sendUpdateBroadcast(context, new ComponentName(context, TaskEisenhowerMatrixAppWidgetReceiver.class));
        sendUpdateBroadcast(context, new ComponentName(context, TaskCalendarAppWidgetReceiver.class));
        sendUpdateBroadcast(context, new ComponentName(context, TaskCalendarListAppWidgetReceiver.class));
        sendUpdateBroadcast(context, new ComponentName(context, TaskWeekListAppWidgetReceiver.class));
        sendUpdateBroadcast(context, new ComponentName(context, TodayFocusStatisticsAppWidgetReceiver.class));
        sendUpdateBroadcast(context, new ComponentName(context, FocusStatisticsAppWidgetReceiver.class));
        sendUpdateBroadcast(context, new ComponentName(context, FocusAppWidgetReceiver.class));
    }

    /**
     * Holds the key strings for one widget kind's options. Every value starts with a prefix for
     * that kind, so no string here equals a key in another nested class. Editing a value changes
     * what any lookup by that key finds.
     */
    @StabilityInferred(parameters = 1)
    final static public class FocusStatsWidgetKeys {
        public static final int VERSION = 0;
        @NonNull
        public static final FocusStatsWidgetKeys INSTANCE = new FocusStatsWidgetKeys();

        public static final String BG_COLOR = "focus_stats_bg_color";
        public static final String BG_COLOR_ALPHA = "focus_stats_bg_color_alpha";
        public static final String TEXT_COLOR = "focus_stats_text_color";
        public static final String SYSTEM_DARK_THEME = "focus_stats_system_dark_theme";
        public static final String TEXT_SIZE = "focus_stats_text_size";
        public static final String DATE = "focus_stats_date";
        public static final String VIEW_FILTER = "focus_stats_view_filter";
    }

    /**
     * Same seven constant names as the statistics set above, but under the focus_ prefix, so the
     * two sets never collide.
     */
    @StabilityInferred(parameters = 1)
    final static public class FocusWidgetKeys {
        public static final int VERSION = 0;
        @NonNull
        public static final FocusWidgetKeys INSTANCE = new FocusWidgetKeys();

        public static final String BG_COLOR = "focus_bg_color";
        public static final String BG_COLOR_ALPHA = "focus_bg_color_alpha";
        public static final String TEXT_COLOR = "focus_text_color";
        public static final String SYSTEM_DARK_THEME = "focus_system_dark_theme";
        public static final String TEXT_SIZE = "focus_text_size";
        public static final String DATE = "focus_date";
        public static final String VIEW_FILTER = "focus_view_filter";
    }

    /**
     * Adds week start, lunar display and a priority-colour option to the common colour and text
     * keys, and has no DATE key.
     */
    @StabilityInferred(parameters = 1)
    final static public class CalendarWidgetKeys {
        public static final int VERSION = 0;
        @NonNull
        public static final CalendarWidgetKeys INSTANCE = new CalendarWidgetKeys();

        public static final String BG_COLOR = "calendar_bg_color";
        public static final String BG_COLOR_ALPHA = "calendar_bg_color_alpha";
        public static final String TEXT_COLOR = "calendar_text_color";
        public static final String SYSTEM_DARK_THEME = "calendar_system_dark_theme";
        public static final String TEXT_SIZE = "calendar_text_size";
        public static final String WEEK_START = "calendar_week_start";
        public static final String SHOW_LUNAR = "calendar_show_lunar";
        public static final String SHOW_COMPLETED_TASKS = "calendar_show_completed_tasks";
        /**
         * The _v2 suffix is part of the key string; dropping it makes a different key.
         */
        public static final String COLOR_PRIORITY_V2 = "calendar_color_priority_v2";
    }

    /**
     * Keeps its own WEEK_START and SHOW_COMPLETED_TASKS under the calendar_list_ prefix, separate
     * from the calendar set's keys of the same constant names.
     */
    @StabilityInferred(parameters = 1)
    final static public class CalendarListWidgetKeys {
        public static final int VERSION = 0;
        @NonNull
        public static final CalendarListWidgetKeys INSTANCE = new CalendarListWidgetKeys();

        public static final String BG_COLOR = "calendar_list_bg_color";
        public static final String BG_COLOR_ALPHA = "calendar_list_bg_color_alpha";
        public static final String TEXT_COLOR = "calendar_list_text_color";
        public static final String SYSTEM_DARK_THEME = "calendar_list_system_dark_theme";
        public static final String TEXT_SIZE = "calendar_list_text_size";
        public static final String WEEK_START = "calendar_list_week_start";
        public static final String SORT_V2 = "calendar_list_sort_v2";
        public static final String SHOW_COMPLETED_TASKS = "calendar_list_show_completed_tasks";
        public static final String SELECTED_DATE = "calendar_list_selected_date";
    }

    /**
     * Largest set, with eleven keys: the task-list options plus ORDER_V1, which sits beside
     * SORT_V2 as a second, separate key.
     */
    @StabilityInferred(parameters = 1)
    final static public class EisenhowerMatrixWidgetKeys {
        public static final int VERSION = 0;
        @NonNull
        public static final EisenhowerMatrixWidgetKeys INSTANCE = new EisenhowerMatrixWidgetKeys();

        public static final String FILTER = "eisenhower_matrix_filter";
        public static final String SYSTEM_DARK_THEME = "eisenhower_matrix_system_dark_theme";
        public static final String BG_COLOR = "eisenhower_matrix_bg_color";
        public static final String BG_COLOR_ALPHA = "eisenhower_matrix_bg_color_alpha";
        public static final String TEXT_SIZE = "eisenhower_matrix_text_size";
        public static final String TEXT_COLOR = "eisenhower_matrix_text_color";
        public static final String DATE = "eisenhower_matrix_date";
        public static final String SORT_V2 = "eisenhower_matrix_sort_v2";
        public static final String SHOW_DATE = "eisenhower_matrix_show_date";
        public static final String SHOW_COMPLETED_TASKS = "eisenhower_matrix_show_completed_tasks";
        public static final String ORDER_V1 = "eisenhower_matrix_order_v1";
    }

    /**
     * The large and medium sets share the same ten constant names and differ only in the
     * task_list_large_ or task_list_medium_ prefix.
     */
    @StabilityInferred(parameters = 1)
    final static public class TaskListLargeWidgetKeys {
        public static final int VERSION = 0;
        @NonNull
        public static final TaskListLargeWidgetKeys INSTANCE = new TaskListLargeWidgetKeys();

        public static final String FILTER = "task_list_large_filter";
        public static final String SYSTEM_DARK_THEME = "task_list_large_system_dark_theme";
        public static final String BG_COLOR = "task_list_large_bg_color";
        public static final String BG_COLOR_ALPHA = "task_list_large_bg_color_alpha";
        public static final String TEXT_SIZE = "task_list_large_text_size";
        public static final String TEXT_COLOR = "task_list_large_text_color";
        public static final String DATE = "task_list_large_date";
        public static final String SORT_V2 = "task_list_large_sort_v2";
        public static final String SHOW_DATE = "task_list_large_show_date";
        public static final String SHOW_COMPLETED_TASKS = "task_list_large_show_completed_tasks";
    }

    @StabilityInferred(parameters = 1)
    final static public class TaskListMediumWidgetKeys {
        public static final int VERSION = 0;
        @NonNull
        public static final TaskListMediumWidgetKeys INSTANCE = new TaskListMediumWidgetKeys();

        public static final String FILTER = "task_list_medium_filter";
        public static final String SYSTEM_DARK_THEME = "task_list_medium_system_dark_theme";
        public static final String BG_COLOR = "task_list_medium_bg_color";
        public static final String BG_COLOR_ALPHA = "task_list_medium_bg_color_alpha";
        public static final String TEXT_SIZE = "task_list_medium_text_size";
        public static final String TEXT_COLOR = "task_list_medium_text_color";
        public static final String DATE = "task_list_medium_date";
        public static final String SORT_V2 = "task_list_medium_sort_v2";
        public static final String SHOW_DATE = "task_list_medium_show_date";
        public static final String SHOW_COMPLETED_TASKS = "task_list_medium_show_completed_tasks";
    }

    /**
     * Nine keys: the medium and large sets without SHOW_DATE.
     */
    @StabilityInferred(parameters = 1)
    final static public class TaskListSmallWidgetKeys {
        public static final int VERSION = 0;
        @NonNull
        public static final TaskListSmallWidgetKeys INSTANCE = new TaskListSmallWidgetKeys();

        public static final String FILTER = "task_list_small_filter";
        public static final String SYSTEM_DARK_THEME = "task_list_small_system_dark_theme";
        public static final String BG_COLOR = "task_list_small_bg_color";
        public static final String BG_COLOR_ALPHA = "task_list_small_bg_color_alpha";
        public static final String TEXT_SIZE = "task_list_small_text_size";
        public static final String TEXT_COLOR = "task_list_small_text_color";
        public static final String DATE = "task_list_small_date";
        public static final String SORT_V2 = "task_list_small_sort_v2";
        public static final String SHOW_COMPLETED_TASKS = "task_list_small_show_completed_tasks";
    }

    /**
     * The first seven values use the week_list_ prefix, while SHOW_DATE and SHOW_COMPLETED_TASKS
     * use the shorter week_ prefix. Keep the values exactly as written so lookups reach the same
     * entries.
     */
    @StabilityInferred(parameters = 1)
    final static public class WeekListWidgetKeys {
        public static final int VERSION = 0;
        @NonNull
        public static final WeekListWidgetKeys INSTANCE = new WeekListWidgetKeys();

        public static final String BG_COLOR = "week_list_bg_color";
        public static final String BG_COLOR_ALPHA = "week_list_bg_color_alpha";
        public static final String TEXT_COLOR = "week_list_text_color";
        public static final String SYSTEM_DARK_THEME = "week_list_system_dark_theme";
        public static final String TEXT_SIZE = "week_list_text_size";
        public static final String WEEK_START = "week_list_week_start";
        public static final String SORT_V2 = "week_list_sort_v2";
        public static final String SHOW_DATE = "week_show_date";
        public static final String SHOW_COMPLETED_TASKS = "week_show_completed_tasks";
    }

    /**
     * Smallest set, with five keys: background colour, its alpha, dark theme, text size and text
     * colour, but no date, filter or sort key.
     */
    @StabilityInferred(parameters = 1)
    final static public class TodayFocusStatsWidgetKeys {
        public static final int VERSION = 0;
        @NonNull
        public static final TodayFocusStatsWidgetKeys INSTANCE = new TodayFocusStatsWidgetKeys();

        public static final String BG_COLOR = "today_focus_stats_bg_color";
        public static final String BG_COLOR_ALPHA = "today_focus_stats_bg_color_alpha";
        public static final String SYSTEM_DARK_THEME = "today_focus_stats_system_dark_theme";
        public static final String TEXT_SIZE = "today_focus_stats_text_size";
        public static final String TEXT_COLOR = "today_focus_stats_text_color";
    }
}
