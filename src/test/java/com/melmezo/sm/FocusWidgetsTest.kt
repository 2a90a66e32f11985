/*
 * Checks the focus widgets on a database seeded with labels, a plan, tasks and focus records
 * placed relative to today's 09:00. start writes the rows, grants notifications and stores widget
 * settings in HomeWidgetPreferences. Each test then places a widget and compares its drawn
 * entries. The statistics test re-places the widget after each settings change, so each placement
 * is drawn with the new filter or date range. FocusManager's statics are reset after every test,
 * because a session started from a widget outlives the test.
 */
package com.melmezo.sm

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import focus.FocusManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.util.Calendar

/** The focus widgets, placed as a launcher does, on a database with a few focus records. */
@RunWith(SmTestRunner::class)
class FocusWidgetsTest {
    private val app = ApplicationProvider.getApplicationContext<SmApplication>()
    private val host = SystemHost(app)
    /**
     * Widgets is built on first use, and every test reaches that first use after start has written
     * the database and settings.
     */
    private val widgets by lazy { Widgets(app) }

    @After
    fun clear() {
        FocusManager.INSTANCE.reset()
        FocusManager.listeners.clear()
    }

    /** Epoch seconds at 09:00 of the day that [day] picks (from today), with [shift] seconds more. */
    private fun at(shift: Long = 0, day: Calendar.() -> Unit = {}) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); day()
    }.timeInMillis / 1000 + shift

    /**
     * A null label, plan or task makes its let yield null, which is interpolated as SQL NULL. Each
     * statement ends with ";\n" because createDatabase splits its rows on exactly that.
     */
    private fun focus(id: String, seconds: Int, time: Long, label: String? = null, plan: String? = null, task: String? = null) =
        "INSERT INTO focus (id, task_id, plan_id, tag_id, duration, focus_create_time) VALUES " +
            "('$id', ${task?.let { "'$it'" }}, ${plan?.let { "'$it'" }}, ${label?.let { "'$it'" }}, $seconds, $time);\n"

    /**
     * trimIndent drops the last newline, so "\n" is added back to let this block's final statement
     * end in ";\n" before the focus rows follow.
     */
    private val names = """
        INSERT INTO label (id, name, color) VALUES ('l1', 'Work', 4294198070);
        INSERT INTO label (id, name, color) VALUES ('l2', 'Study', 4280391411);
        INSERT INTO plan (id, name, color, is_folder, archived) VALUES ('p1', 'Home', 4280391411, 0, 0);
        INSERT INTO task (id, name, completion_status, status) VALUES ('t1', 'Write report', 0, 0);
        INSERT INTO task (id, name, completion_status, status) VALUES ('t2', 'Read a chapter', 0, 0);
    """.trimIndent() + "\n"

    /** Today 25 + 45 min (Work, Home, Write report) and 20 min (Study, Read a chapter); yesterday 10 min, unfiled. */
    private val today = names + focus("f1", 1500, at(), "l1", "p1", "t1") + focus("f2", 2700, at(3600), "l1", "p1", "t1") +
        focus("f3", 1200, at(7200), "l2", task = "t2") + focus("f4", 600, at { add(Calendar.DATE, -1) })

    /**
     * Integer settings are stored with putInt; any other value is cast to Boolean, so another type
     * fails the cast.
     */
    private fun start(rows: String, vararg settings: Pair<String, Any>) {
        Dart.createDatabase(app, rows)
        host.grant(Manifest.permission.POST_NOTIFICATIONS)
        val editor = app.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE).edit()
        for ((key, value) in settings) if (value is Int) editor.putInt(key, value) else editor.putBoolean(key, value as Boolean)
        editor.commit()
    }

    @Test
    fun todayFocusStatisticsShowsTodaysTotal() {
        start(today)
        val id = widgets.place("TodayFocusStatisticsAppWidgetReceiver")
        // Today's records make 1500 + 2700 + 1200 s = 90 min, shown as 1 h 30 m. Yesterday's 10
        // minutes are left out.
        assertEquals(listOf("<ic_widget_settings>", "🍅", "Focused today", "1", "h", "30", "m"), widgets.shown(id))
    }

    @Test
    fun focusStatisticsShowsTheDayByLabelAndStepsADayBack() {
        start(today)
        val id = widgets.place("FocusStatisticsAppWidgetReceiver")
        // Work is f1 + f2 = 4200 s = 1h 10m, and Study is 1200 s = 20m. The first four entries are
        // skipped.
        assertEquals(listOf("<image>", "Work", "1h", "10m", "<image>", "Study", "20m"), widgets.shown(id).drop(4))
        widgets.tap(id, 0) // ‹
        // Yesterday's only record, f4, has no label, so it is listed under the widget's name for
        // unlabelled records.
        assertEquals(listOf("<image>", "未分类", "10m"), widgets.shown(id).drop(4))
    }

    @Test
    fun focusWidgetDrivesASession() {
        start(today)
        val id = widgets.place("FocusAppWidgetReceiver")
        assertEquals(listOf("<ic_widget_settings>", "🍅", "Today's focus 90min", "<ic_play>", "Start"), widgets.shown(id))
        widgets.tap(id, 4)
        host.settle()
        assertTrue(FocusManager.currentAction.isRunning)
        host.wait(5)
        widgets.tap(id, 2) // pause
        host.settle()
        val shown = widgets.shown(id)
        // The default 1500 s session, less about 5 s of running, shows 24:xx. The regex leaves the
        // exact second open, and the play icon marks the paused state.
        assertTrue(shown.toString(), shown[1].matches(Regex("24:[0-5]\\d")) && shown[2] == "<ic_play>")
        // The paused notification shows the same time as the widget.
        assertEquals("Focusing | ${shown[1]} | Paused [Resume, Stop]", host.notifications().single())
        widgets.tap(id, 2) // resume
        host.settle()
        assertTrue(FocusManager.currentAction.isRunning)
        widgets.tap(id, 3) // stop
        host.settle()
        assertEquals("Start", widgets.shown(id).last())
        assertEquals(emptyList<String>(), host.notifications())
    }

    /** The time that the row named [name] shows. */
    private fun List<String>.timeOf(name: String) = drop(indexOf(name) + 1).takeWhile { it != "<image>" }.joinToString(" ")

    @Test
    fun statisticsGroupByPlanOrTaskAndCoverTheWeekOrMonthTheHeaderShows() {
        // Work: today, the week's first day, the day before it; Study: today, the month's first second, the one before
        val weekStart = at { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }
        // 09:00 less 9 h is midnight of the 1st, the month's first second. m2, one second earlier,
        // falls in the previous month.
        val monthStart = at(-9 * 3600) { set(Calendar.DAY_OF_MONTH, 1) }
        start(
            today + focus("w1", 300, weekStart, "l1") + focus("w2", 3000, weekStart - 86400, "l1") +
                focus("m1", 300, monthStart, "l2") + focus("m2", 3000, monthStart - 1, "l2"),
            "focus_stats_view_filter" to 1
        )
        val byPlan = widgets.shown(widgets.place("FocusStatisticsAppWidgetReceiver"))
        // A view filter of 1 groups by plan, and only f1 and f2 have plan p1: 4200 s = 1h 10m.
        assertEquals("1h 10m", byPlan.timeOf("Home"))
        app.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE).edit().putInt("focus_stats_view_filter", 2)
            .commit()
        // With filter 2 the rows group by task. Write report gets f1 + f2, and Read a chapter gets
        // f3.
        val byTask = widgets.shown(widgets.place("FocusStatisticsAppWidgetReceiver"))
        assertEquals(listOf("1h 10m", "20m"), listOf(byTask.timeOf("Write report"), byTask.timeOf("Read a chapter")))
        app.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE).edit().putInt("focus_stats_view_filter", 0)
            .putInt("focus_stats_date", 2).commit()
        val week = widgets.shown(widgets.place("FocusStatisticsAppWidgetReceiver"))
        // With date 2, the week's Work is 4200 + 300 s = 4500 s = 1h 15m. w2, the day before the
        // week begins, is not counted.
        assertEquals("1h 15m", week.timeOf("Work"))
        app.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE).edit().putInt("focus_stats_date", 3).commit()
        val month = widgets.shown(widgets.place("FocusStatisticsAppWidgetReceiver"))
        // With date 3, the month's Study is f3 + m1 = 1200 + 300 s = 25m. m2 is not counted.
        assertEquals("25m", month.timeOf("Study"))
    }

    @Test
    fun statisticsTextFollowingTheSystemThemeIsOnBackground() {
        start(today, "focus_stats_system_dark_theme" to true)
        val id = widgets.place("FocusStatisticsAppWidgetReceiver")
        // The shadow keeps each widget's last RemoteViews in private fields, so reflection reads
        // them back and applies them to a real view tree.
        val infos = ReflectionHelpers.getField<Map<Int, Any>>(shadowOf(AppWidgetManager.getInstance(app)), "widgetInfos")
        val root = ReflectionHelpers.getField<RemoteViews>(infos[id], "lastRemoteViews").apply(app, FrameLayout(app))
        val texts = mutableListOf<TextView>()
        fun walk(v: android.view.View) {
            if (v is TextView) texts += v else if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // The walk is depth-first in child order, so the first TextView collected is the header's
        // date.
        walk(root)
        // the header's date: the scheme's onBackground by day (it was the background's white, so no text showed)
        assertEquals(0xFF212121.toInt(), texts.first().currentTextColor)
    }
}
