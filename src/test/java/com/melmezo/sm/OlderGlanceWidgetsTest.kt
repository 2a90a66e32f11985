/*
 * Checks the Flutter-fed Glance widgets by writing into HomeWidgetPreferences the JSON those
 * widgets read, composing each widget into RemoteViews, inflating them into real views, and
 * comparing the visible texts in order. Each test writes its keys with commit(), which is
 * synchronous, so the values are stored before the widget renders. One test checks the deep links
 * that the widget actions start and the month they store. The last test checks the sort
 * comparators directly, on tasks parsed by Gson.
 */
package com.melmezo.sm

import android.app.Activity
import android.appwidget.AppWidgetHostView
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.compose
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.melmezo.sm.glance.AppWidgetGlanceState
import com.melmezo.sm.glance.CalendarAction
import com.melmezo.sm.glance.CloseTaskAction
import com.melmezo.sm.glance.TaskCalendarGlanceAppWidget
import com.melmezo.sm.glance.TaskEisenhowerMatrixAppWidget
import com.melmezo.sm.glance.TaskListGlanceAppWidget
import com.melmezo.sm.glance.TaskSortAscComparator
import com.melmezo.sm.glance.TaskSortDescComparator
import kotlinx.coroutines.runBlocking
import model.Task
import model.TaskSortOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * The older Flutter-fed Glance widgets: no receiver names them, so they are rendered as a launcher would
 * show them (GlanceAppWidget.compose over the HomeWidgetPreferences state) with the JSON the Dart side writes.
 */
@RunWith(SmTestRunner::class)
class OlderGlanceWidgetsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * This is the same preferences file that shown() wraps in AppWidgetGlanceState, so whatever a
     * test writes here is what the widgets read.
     */
    private val data = app.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE)

    /** The texts the widget shows, in order (`[x]`/`[ ]` for check boxes); [dim] marks texts drawn faded with `~`. */
    @OptIn(ExperimentalGlanceApi::class)
    private fun shown(widget: GlanceAppWidget, dim: Boolean = false): List<String> {
        // compose is given an explicit 360×480 dp size and the preference-backed state, so the
        // widget renders without being placed by any launcher.
        val views = runBlocking { widget.compose(app, size = DpSize(360.dp, 480.dp), state = AppWidgetGlanceState(data)) }
        val host = AppWidgetHostView(app)
        // Applying the RemoteViews inflates real views into the host. The host is then put in an
        // activity, measured and laid out, so adapter-backed list rows are created before the
        // walk.
        host.addView(views.apply(app, host))
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(host)
        host.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
        host.layout(0, 0, 720, 960)
        val out = mutableListOf<String>()
        // The walk is depth-first in child order, and a hidden view skips its whole subtree.
        // CompoundButton is tested before TextView because it is a TextView subclass; otherwise a
        // check box would be read as its text.
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            when {
                v is CompoundButton -> out += if (v.isChecked) "[x]" else "[ ]"
                // With dim set, a text whose colour alpha is below 0x80 gets a ~ prefix. ushr 24
                // keeps the top byte, so 0x66FFFFFF gives 0x66 and is marked, while 0xFFFFFFFF
                // gives 0xFF and is not.
                v is TextView -> if (v.text.isNotBlank()) out += (if (dim && v.currentTextColor ushr 24 < 0x80) "~" else "") + v.text
                v is ViewGroup -> for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
        }
        walk(host)
        return out
    }

    /**
     * done fills both isCompleted and isDone. A null due or priority stays in the map, but Gson
     * leaves null map values out by default, so those keys are absent from the JSON.
     */
    private fun task(id: String, title: String, done: Boolean = false, due: Long? = null, priority: Int? = null) =
        mapOf("id" to id, "title" to title, "isCompleted" to done, "isDone" to done, "dueDate" to due, "priority" to priority)

    @Test
    fun olderTaskListShowsTheTasksOfItsJson() {
        data.edit().putString("task_list", Gson().toJson(mapOf("selectedIndex" to 2, "tasks" to listOf(task("t1", "Buy milk"), task("t2", "Write report", done = true))))).commit()
        // Each task appears as its check box followed by its title; the done task appears as [x].
        assertEquals(listOf("Task list", "2", "[ ]", "Buy milk", "[x]", "Write report"), shown(TaskListGlanceAppWidget()))
    }

    @Test
    fun olderEisenhowerMatrixShowsEachQuadrantSortedAsSet() {
        val json = Gson().toJson(mapOf(
            "urgentImportant" to listOf(task("a", "Call Bob", priority = 2), task("b", "Pay rent", priority = 1)),
            "notUrgentImportant" to emptyList<Any>(),
            "urgentUnimportant" to listOf(task("c", "Reply mail", done = true)),
        ))
        // title_desc sorts each quadrant by title, descending, so "Pay rent" precedes "Call Bob".
        // The empty quadrant shows "No task", and the quadrant absent from the JSON shows only its
        // heading.
        data.edit().putString("eisenhower_matrix_task", json).putString("eisenhower_matrix_sort", "title_desc").commit()
        assertEquals(
            listOf("Eisenhower matrix", "Urgent and important", "[ ]", "Pay rent", "[ ]", "Call Bob", "Important, not urgent", "No task",
                "Urgent, not important", "[x]", "Reply mail", "Neither urgent nor important"),
            shown(TaskEisenhowerMatrixAppWidget())
        )
        // Sorting by priority puts priority 1 before priority 2, which here gives the same order
        // as title_desc; only these two titles are compared.
        data.edit().putString("eisenhower_matrix_sort", "priority").commit()
        assertEquals(listOf("Pay rent", "Call Bob"), shown(TaskEisenhowerMatrixAppWidget()).filter { it == "Pay rent" || it == "Call Bob" })
    }

    @Test
    fun olderCalendarListsATaskOnEachDayOfItsRangeAndDimsOnlyOtherMonths() {
        // A month that is not today's, shown at noon; a trip from the 10th, 13:00, to the 12th, 8:00.
        val shownMonth = Calendar.getInstance().apply { add(Calendar.MONTH, 2); set(Calendar.DAY_OF_MONTH, 15); set(Calendar.HOUR_OF_DAY, 12) }
        // Each call changes a clone, so shownMonth stays on the 15th at noon for the stored month
        // key.
        fun at(day: Int, hour: Int) = (shownMonth.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, day); set(Calendar.HOUR_OF_DAY, hour) }.timeInMillis
        // Calendar tasks have their own shape: a detail with a name, start and end, plus a
        // category colour.
        val tasks = listOf(mapOf("detail" to mapOf("name" to "Trip", "startTime" to at(10, 13), "endTime" to at(12, 8)), "category" to mapOf("color" to 0xFFFF0000.toInt())))
        data.edit().putLong("calendar_month_key", shownMonth.timeInMillis).putString("calendar_task_list", Gson().toJson(mapOf("tasks" to tasks))).commit()
        // Drops everything up to and including the "Sat" weekday header, leaving only the day
        // cells and the task names in them.
        val cells = shown(TaskCalendarGlanceAppWidget(), dim = true).dropWhile { it != "Sat" }.drop(1)
        // The trip starts at 13:00 on the 10th and ends at 8:00 on the 12th, yet it is listed
        // under each of the 10th, 11th and 12th, and under neither the 9th nor the 13th.
        assertEquals(listOf("9", "10", "Trip", "11", "Trip", "12", "Trip", "13"), cells.subList(cells.indexOf("9"), cells.indexOf("13") + 1))
        // Every day of the shown month at full colour; the days around it faded.
        assertEquals((1..shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH)).map { "$it" }, cells.filter { it.all(Char::isDigit) })
    }

    @Test
    fun olderActionsOpenTheAppWithTheirLinks() = runBlocking {
        // The actions are called directly, with an anonymous GlanceId and no placed widget.
        val id = object : androidx.glance.GlanceId {}
        CloseTaskAction().onAction(app, id, actionParametersOf(ActionParameters.Key<String>("task_id") to "t1"))
        assertEquals("homeWidget://close_task?task_id=t1", shadowOf(app).nextStartedActivity.data.toString())
        CalendarAction().onAction(app, id, actionParametersOf(ActionParameters.Key<Long>("current_month") to 1700000000000L))
        val opened = shadowOf(app).nextStartedActivity
        // CalendarAction starts MainActivity with the month in a change_month link and also stores
        // the month under calendar_month_key, the key the calendar widget reads when it renders.
        assertEquals(MainActivity::class.java.name to "homeWidget://change_month?current_month=1700000000000", opened.component!!.className to opened.data.toString())
        assertEquals(1700000000000L, data.getLong("calendar_month_key", 0))
        // Without a month: nothing stored, nothing opened.
        CalendarAction().onAction(app, id, actionParametersOf())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun sortOrdersCompareTheirFieldWithNullsFirstWhenAscending() {
        // Task 2 has name instead of title and no dueDate, task 3 alone has createdAt (5), and
        // task 3 has no priority.
        val tasks = Gson().fromJson(
            """[{"id":"1","title":"b","dueDate":20,"priority":2},{"id":"2","name":"a","priority":1},{"id":"3","title":"c","dueDate":10,"createdAt":5}]""",
            Array<Task>::class.java
        ).toList()
        // Chooses the ascending or descending comparator from the order's isAscending flag; as the
        // cases below show, a key ending in _desc is descending.
        fun sorted(key: String) = TaskSortOrder.fromKey(key).let { o ->
            tasks.sortedWith(if (o.isAscending) TaskSortAscComparator(o) else TaskSortDescComparator(o)).map { it.id }
        }
        // Ascending dueDate puts task 2's missing date first, then 10 (task 3), then 20 (task 1).
        assertEquals(listOf("2", "3", "1"), sorted("dueDate"))
        // Descending dueDate gives 20, then 10, with the missing date last.
        assertEquals(listOf("1", "3", "2"), sorted("dueDate_desc"))
        // Task 2 sorts first as "a", so its name field serves as its title after parsing; then
        // come "b" and "c".
        assertEquals(listOf("2", "1", "3"), sorted("title"))
        // Descending priority gives 2, then 1, with task 3's missing priority last.
        assertEquals(listOf("1", "2", "3"), sorted("priority_desc"))
        // An unknown field: by creation time.
        assertEquals(listOf("1", "2", "3"), sorted("colour"))
    }
}
