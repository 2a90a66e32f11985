/*
 * Checks the small task-list widget against rows loaded from examples/rows.sql. Settings written
 * to HomeWidgetPreferences choose its sort, label filter and date range. Ticking a box closes or
 * reopens a task in the repository that the Hilt entry point provides. Each check places a new
 * widget, so the widget reads the settings as they stand at that moment.
 */
package com.melmezo.sm

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melmezo.sm.di.AppWidgetEntryPoint
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TaskListWidgetTest {
    private val app = ApplicationProvider.getApplicationContext<SmApplication>()
    private val settings = app.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE)
    private lateinit var widgets: Widgets

    @Before
    fun setUp() {
        // The rows are loaded before Widgets is made and before any widget is placed.
        Dart.createDatabase(app, File("examples/rows.sql").readText())
        widgets = Widgets(app)
    }

    /**
     * Leaves the title, the count and the task titles by dropping the box markers and the <name>
     * entries of drawables.
     */
    private fun tasks(id: Int) = widgets.shown(id).filter { it != "[ ]" && it != "[x]" && !it.startsWith("<") }

    @Test
    fun smallWidgetShowsTheTasksItsSettingsSelect() {
        // No settings: all open and closed tasks, open first, then by due time (none first), with their count.
        assertEquals(listOf("Tasks", "3", "Buy milk", "Write report", "Call the bank"), tasks(widgets.place("TaskListSmallAppWidgetReceiver")))
        // Sort by name, descending.
        settings.edit().putString("task_list_small_sort_v2", """{"type":"TASK_NAME","orderBy":1}""").commit()
        assertEquals(listOf("Tasks", "3", "Write report", "Call the bank", "Buy milk"), tasks(widgets.place("TaskListSmallAppWidgetReceiver")))
        // A label and today: the title names both; a task without times is in no date range.
        settings.edit().putString("task_list_small_filter", """{"type":"label","label":{"local_id":"l1","name":"Work"}}""")
            .putInt("task_list_small_date", 1).commit()
        // Date 1 combined with the Work label leaves one task, and the title joins the range and
        // the label as Today(Work).
        assertEquals(listOf("Today(Work)", "1", "Write report"), tasks(widgets.place("TaskListSmallAppWidgetReceiver")))
    }

    @Test
    fun tickingATaskClosesItAndTickingAgainReopensIt() {
        val id = widgets.place("TaskListSmallAppWidgetReceiver")
        val repository = EntryPoints.get(app, AppWidgetEntryPoint::class.java).taskRepository()
        // Each task's box comes just before its title, so one less than the title's index taps the
        // box for Write report, which is t1.
        widgets.tap(id, widgets.shown(id).indexOf("Write report") - 1)
        assertEquals(-1, repository.getTask("t1")!!.completionStatus)
        // The first four entries come before the first box; the closed task is ticked and moves
        // after the open ones.
        assertEquals(listOf("[ ]", "Buy milk", "[ ]", "Call the bank", "[x]", "Write report"), widgets.shown(id).drop(4))
        widgets.tap(id, widgets.shown(id).indexOf("Write report") - 1)
        assertEquals(0, repository.getTask("t1")!!.completionStatus)
        // Once reopened with status 0, the task returns to its place between Buy milk and Call the
        // bank.
        assertEquals(listOf("[ ]", "Buy milk", "[ ]", "Write report", "[ ]", "Call the bank"), widgets.shown(id).drop(4))
    }
}
