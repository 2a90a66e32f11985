package com.melmezo.sm

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melmezo.sm.activity.TaskListMediumTypeSettingsActivity
import com.melmezo.sm.activity.TaskListSmallAppWidgetConfigureActivity
import com.melmezo.sm.glance.receiver.TaskCalendarAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TaskListMediumAppWidgetReceiver
import io.flutter.embedding.android.FlutterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The widget settings channel `com.melmezo.sm/widget` through MainActivity's engine, and the configure
 * and settings screens. One setting is followed onto a placed widget (Widgets); the other refreshes and pins
 * are checked at AppWidgetManager and the broadcast sent.
 */
@RunWith(SmTestRunner::class)
class WidgetSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<SmApplication>()
    private lateinit var dart: Dart

    @Before
    fun start() {
        Dart.createDatabase(app)
        dart = Dart(Robolectric.buildActivity(MainActivity::class.java).setup().get().flutterEngine!!.dartExecutor)
    }

    private fun widget(method: String, arguments: Any? = null) = dart.call("com.melmezo.sm/widget", method, arguments)

    private val prefs get() = app.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE)

    /** Each kind's settings, among them the setters that only made a helper before (nothing was written). */
    @Test
    fun aSettingWrittenThroughTheChannelIsReadBack() {
        val cases = listOf(
            Triple("TaskListSmallBackgroundColor", mapOf("color" to 0xFF2196F3L), "${0xFF2196F3L.toInt()}"),
            Triple("TaskListSmallSystemDarkTheme", mapOf("isDarkTheme" to false), "false"),
            Triple("TaskListSmallTextSize", mapOf("textSize" to 0), "0"),
            Triple("TaskListMediumShowDate", mapOf("showDate" to false), "false"),
            Triple("TaskListLargeSort", mapOf("sort" to "dueTime"), "\"dueTime\""),
            Triple("EisenhowerMatrixDate", mapOf("date" to 2), "2"),
            Triple("CalendarWeekStart", mapOf("weekStart" to 1), "1"),
            Triple("CalendarListBackgroundAlpha", mapOf("alpha" to 0.5), "0.5"),
            Triple("WeekListSort", mapOf("sort" to "title"), "\"title\""),
            Triple("TodayFocusStatsTextColor", mapOf("color" to 0x11223344), "${0x11223344}"),
            Triple("FocusStatsFilter", mapOf("filter" to 2), "2"),
            Triple("FocusDate", mapOf("date" to 3), "3"),
        )
        for ((setting, arguments, _) in cases) assertEquals("success null", widget("set$setting", arguments))
        assertEquals(cases.map { "success ${it.third}" }, cases.map { widget("get${it.first}") })
    }

    /** A setting written through the channel changes what a placed widget shows after its kind's refresh. */
    @Test
    fun aSettingChangesThePlacedWidgetAfterItsRefresh() {
        Dart.createDatabase(app, java.io.File("examples/rows.sql").readText())
        val widgets = Widgets(app)
        val id = widgets.place("TaskListSmallAppWidgetReceiver")
        val tasks = listOf("Buy milk", "Write report", "Call the bank")
        assertEquals(tasks, widgets.shown(id).filter { it in tasks })
        widget("setTaskListSmallSort", mapOf("sort" to """{"type":"TASK_NAME","orderBy":1}"""))
        assertEquals("success null", widget("updateTaskListSmallWidget"))
        widgets.awaitUpdate(id)
        assertEquals(listOf("Write report", "Call the bank", "Buy milk"), widgets.shown(id).filter { it in tasks })
    }

    /** A refresh goes to the kind's receiver, with the ids of its placed widgets. */
    @Test
    fun updateRefreshesThePlacedWidgetsOfItsKind() {
        val receiver = ComponentName(app, TaskListMediumAppWidgetReceiver::class.java)
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(7, AppWidgetProviderInfo().apply { provider = receiver })
        assertEquals("success null", widget("updateTaskListMediumWidget"))
        val sent = shadowOf(app).broadcastIntents.last()
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE to receiver, sent.action to sent.component)
        assertEquals(listOf(7), sent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.toList())
    }

    /** A kind's settings are forgotten, its colour priority too. */
    @Test
    fun removeForgetsTheKindsSettings() {
        widget("setTaskListSmallTextSize", mapOf("textSize" to 0))
        widget("setTaskListSmallBackgroundColor", mapOf("color" to 0xFF000000L))
        widget("setCalendarColorPriority", mapOf("priorities" to listOf(3, 2, 1, 0)))
        assertEquals("success null", widget("removeTaskListSmall"))
        assertEquals("success null", widget("removeCalendar"))
        assertEquals(listOf("success 1", "success null", "success [0,1,2,3]"),
            listOf(widget("getTaskListSmallTextSize"), widget("getTaskListSmallBackgroundColor"), widget("getCalendarColorPriority")))
    }

    /** The pin request reaches the launcher, which places that kind as the user accepts. */
    @Test
    fun aPinRequestPlacesThatKind() {
        val widgets = Widgets(app)
        assertEquals("success null", widget("requestPinCalendarAppWidget"))
        val (receiver, id) = widgets.acceptPins().single()
        assertEquals(TaskCalendarAppWidgetReceiver::class.java.simpleName, receiver)
        assertTrue(widgets.shown(id).isNotEmpty())
    }

    /** A configure screen's engine comes from the app's engine group, runs its route, and has the widget plugin. */
    @Test
    fun aConfigureScreenStartsItsRoute() {
        val screen = Screens.open(TaskListSmallAppWidgetConfigureActivity::class.java.name) as FlutterActivity
        assertEquals(listOf(
            "Dart entrypoint: DartEntrypoint( bundle path: flutter_assets, function: taskListSmallAppWidgetConfigureMain )",
            "plugins: app.widget2.AppWidgetPlugin, com.melmezo.qq_plugin.QqPlugin, com.melmezo.umeng_plugin.UmengPlugin, " +
                "com.melmezo.wechat_plugin.WechatPlugin"), Screens.shown(screen))
    }

    /** Finish closes the configure screen whose engine got the call. */
    @Test
    fun finishClosesTheConfigureScreen() {
        val screen = Screens.open(TaskListSmallAppWidgetConfigureActivity::class.java.name) as FlutterActivity
        assertEquals("success null", Dart(screen.flutterEngine!!.dartExecutor).call("com.melmezo.sm/widget", "finish"))
        assertTrue(screen.isFinishing)
    }

    /** The stored type is shown; a pick from the View menu saves it and refreshes the medium widgets. */
    @Test
    fun typeSettingsSaveTheTypeAndRefreshTheWidget() {
        val screen = Screens.open(TaskListMediumTypeSettingsActivity::class.java.name)
        assertEquals(listOf("Widget", "View", "All tasks"), Screens.shown(screen))
        Screens.tap(screen, "All tasks")
        Screens.tap(screen, "Today")
        assertEquals("today_task_list", prefs.getString("task_list_medium_key", null))
        assertEquals(ComponentName(app, TaskListMediumAppWidgetReceiver::class.java), shadowOf(app).broadcastIntents.last().component)
    }

    /** A pick stores the list that the task-list widget shows, and closes the screen. */
    @Test
    fun taskListSettingsStoreTheListAndClose() {
        val screen = Screens.open(TaskListSettingsActivity::class.java.name)
        assertEquals(listOf("Task list", "All tasks", "Inbox", "Today", "Next 7 days"), Screens.shown(screen))
        Screens.tap(screen, "Inbox")
        assertEquals("inbox_task_list",
            app.getSharedPreferences("TaskListPreferences", Context.MODE_PRIVATE).getString("TaskListKey", null))
        assertTrue(screen.isFinishing)
    }

    /** Defaults: an unset setting reads as its default; a setter given no argument stores its own default. */
    @Test
    fun unsetSettingsReadAsTheirDefaults() {
        val gets = listOf("TaskListSmallSystemDarkTheme", "TaskListSmallTextSize", "TaskListSmallTextColor",
            "TaskListSmallBackgroundAlpha", "TaskListSmallFilter", "TaskListSmallDate", "TaskListSmallShowCompletedTasks",
            "TaskListMediumShowDate", "CalendarWeekStart", "CalendarColorPriority", "FocusStatsFilter")
        assertEquals(listOf("true", "1", "null", "1.0", "\"\"", "-1", "true", "true", "0", "[0,1,2,3]", "0").map { "success $it" },
            gets.map { widget("get$it") })
        widget("setTaskListSmallShowCompletedTasks")
        widget("setCalendarColorPriority")
        assertEquals(listOf("success false", "success [0,1,2,3]"),
            listOf(widget("getTaskListSmallShowCompletedTasks"), widget("getCalendarColorPriority")))
    }

    /** Colour 0 is "no colour": it reads back as unset. */
    @Test
    fun colourZeroReadsAsUnset() {
        widget("setWeekListTextColor", mapOf("color" to 0))
        assertEquals("success null", widget("getWeekListTextColor"))
        assertEquals(0, prefs.getInt("week_list_text_color", -1))
    }

    /** List arguments are kept as comma-separated strings: colour priority and the Eisenhower quadrant order. */
    @Test
    fun listArgumentsAreKeptInOrder() {
        widget("setCalendarColorPriority", mapOf("priorities" to listOf(2, 0, 3, 1)))
        widget("setEisenhowerMatrixOrder", mapOf("order" to listOf(4, 3, 2, 1)))
        assertEquals("success [2,0,3,1]", widget("getCalendarColorPriority"))
        assertEquals("2,0,3,1" to "4,3,2,1",
            prefs.getString("calendar_color_priority_v2", null) to prefs.getString("eisenhower_matrix_order_v1", null))
        widget("setEisenhowerMatrixOrder")
        assertEquals("1,2,3,4", prefs.getString("eisenhower_matrix_order_v1", null))
    }
}
