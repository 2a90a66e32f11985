/*
 * Drives the RemoteViews widgets through OlderWidgets the way a launcher would. Each test builds
 * the legacy database with its own task rows, places a widget and reads what it shows line by
 * line. It then presses views or list rows and checks the screens those presses open, the
 * broadcasts and preferences they produce, and the redrawn widget. Task rows are SQL INSERTs built
 * by task(). Fixed days come from at(), and the current day comes from today(). The last test also
 * starts MainActivity's engine, to see a widget check box reach Dart.
 */
package com.melmezo.sm

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.melmezo.sm.app_widget.activity.FourQuadrantAppWidgetConfigureActivity
import com.melmezo.sm.app_widget.activity.MonthAppWidgetConfigureActivity
import com.melmezo.sm.app_widget.activity.TodoListAppWidgetConfigureActivity
import com.melmezo.sm.app_widget.activity.filter.TodoListFilterActivity
import com.melmezo.sm.app_widget.provider.BaseListWidgetProvider
import com.melmezo.sm.app_widget.provider.TodoListWidgetProvider
import com.melmezo.sm.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystem
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class OlderWidgetsTest {
    private val app = ApplicationProvider.getApplicationContext<SmApplication>()
    private val widgets = OlderWidgets(app)

    /**
     * clear() zeroes every field first, so the result is exactly that day at the given hour; month
     * is 0-based, as Calendar's constants are.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int = 9) =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, 0) }.timeInMillis

    /**
     * Gives today at the given hour in the default time zone, with minutes, seconds and
     * milliseconds zeroed.
     */
    private fun today(hour: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * completion_status and status are both 0. A null priority, start or tag becomes the SQL
     * literal null, and end_time is start plus 3,600,000 ms (one hour). id and name are pasted
     * inside quotes as they are, so they must not contain a single quote.
     */
    private fun task(id: String, name: String, priority: Int? = null, start: Long? = null, tag: Int? = null) =
        "INSERT INTO TASK (_id, name, priority_id, start_time, end_time, tag_id, completion_status, status) " +
            "VALUES ('$id', '$name', $priority, $start, ${start?.plus(3_600_000)}, $tag, 0, 0);\n"

    /**
     * These are the lines of show(), trimmed; the first line is the widget header.
     */
    private fun lines(id: Int) = widgets.show(id).lines().map { it.trim() }

    @Test
    fun todoListShowsTheTasksAndItsFilterAndRefreshActOnTheirWidget() {
        // Label 1 is Work. Report (today) and Trip (tomorrow) carry it; Milk has no tag, priority
        // or start.
        OlderWidgets.createDatabase(app, "INSERT INTO LABEL (local_id, remote_id, name, color) VALUES (1, 'l1', 'Work', -16776961);\n" +
            task("t1", "Report", 1, today(0), 1) + task("t2", "Milk") + task("t3", "Trip", 2, today(9) + 86_400_000, 1))
        val id = widgets.place("todo_list")
        val shown = lines(id)
        // drop(2) skips the header and the next line. Each row is cut to its first two words
        // because rows also carry due text, so "list: 3 rows" is compared as "list: 3".
        assertEquals(listOf("list: 3", "0: Trip", "1: Report", "2: Milk"), shown.drop(2).map { it.split(" ").take(2).joinToString(" ") })

        // Pressing the title opens the filter screen. It stays open, so OlderWidgets keeps it in
        // activity.
        widgets.press(id, "task_list_title")
        val filter = widgets.activity as TodoListFilterActivity
        fun choose(group: Int, text: String) =
            (filter.findViewById<ChipGroup>(group)!!.children.first { (it as Chip).text == text } as Chip).performClick()
        // Choosing Work and today leaves only Report: Trip is tomorrow, and Milk has no tag.
        choose(R.id.tag_filters, "Work")
        choose(R.id.date_filters, app.getString(R.string.today))
        filter.done(filter.findViewById(R.id.filter_done)!!)
        ShadowLooper.idleMainLooper()
        // substringBefore(" Due") removes the due text from the row.
        assertEquals(listOf("list: 1 rows", "0: Report"), lines(id).filter { it.startsWith("list") || it.startsWith("0:") }.map { it.substringBefore(" Due") })

        // With a second widget placed, each one's settings and refresh act on that widget.
        val other = widgets.place("todo_list")
        // The settings press on the first widget must carry that widget's id to the configure
        // screen, not the id of the one placed after it.
        widgets.press(id, "settings")
        val configure = widgets.activity as TodoListAppWidgetConfigureActivity
        assertEquals(id, configure.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        // done() saves the seek bar's 40 under selected_theme_color_opacity. The default of 0 in
        // getInt makes a missing value fail the check.
        configure.findViewById<SeekBar>(R.id.seek_bar)!!.progress = 40
        configure.done(configure.findViewById(R.id.done)!!)
        // Its refresh goes to this provider alone: the app's other widget receivers would draw into its ids.
        assertEquals(ComponentName(app, TodoListWidgetProvider::class.java),
            shadowOf(app).broadcastIntents.last { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }.component)
        assertEquals(40, app.getSharedPreferences("todo_list_app_widget_theme_color", Context.MODE_PRIVATE).getInt("selected_theme_color_opacity", 0))

        widgets.press(id, "refresh")
        // The refresh press sends APPWIDGET_REFRESH with the pressed widget's id in
        // EXTRA_APPWIDGET_ID.
        val refresh = shadowOf(app).broadcastIntents.last { it.action == BaseListWidgetProvider.APPWIDGET_REFRESH }
        assertEquals(id, refresh.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        // The two placements must get different ids; otherwise the id checks above would pass by
        // coincidence.
        assertTrue(other != id)
    }

    @Test
    fun fourQuadrantListsEachPriorityAndItsConfigureScreenSetsTheTheme() {
        // Priorities 1 to 4 go to list1 to list4. The task without a priority lands in list4 after
        // Someday.
        OlderWidgets.createDatabase(app, task("t1", "Urgent", 1) + task("t2", "Later", 2) + task("t3", "Calls", 3) +
            task("t4", "Someday", 4) + task("t5", "Unsorted"))
        val id = widgets.place("four_quadrant")
        val shown = lines(id)
        for ((list, rows) in listOf("list1" to "Urgent", "list2" to "Later", "list3" to "Calls", "list4" to "Someday|Unsorted")) {
            val names = rows.split("|")
            // For each list, the rows right after its "N rows" header must be the expected names
            // in order; substringAfter drops each row's index.
            assertEquals(names, shown.subList(shown.indexOf("$list: ${names.size} rows") + 1, shown.indexOf("$list: ${names.size} rows") + 1 + names.size)
                .map { it.substringAfter(": ") })
        }

        widgets.press(id, "settings")
        val configure = widgets.activity as FourQuadrantAppWidgetConfigureActivity
        val white = app.getColor(R.color.white)
        val swatches = configure.findViewById<android.widget.LinearLayout>(R.id.theme_colors)!!
        // The swatch is found by the colour int in its tag.
        swatches.children.first { it.tag == white }.performClick()
        configure.done(configure.findViewById(R.id.done)!!)
        ShadowLooper.idleMainLooper()
        val view = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id)
        // With the white theme, the quadrant heading is drawn in black and
        // app_widget_text_theme_dark is stored as false. getBoolean's default of true makes a
        // missing key fail the check.
        assertEquals(app.getColor(R.color.black), view.findViewById<TextView>(R.id.priority_important_urgent)!!.currentTextColor)
        assertEquals(false, app.getSharedPreferences("four_quadrant_app_widget_theme_color", Context.MODE_PRIVATE)
            .getBoolean("app_widget_text_theme_dark", true))
    }

    @Test
    fun monthWidgetStepsMonthsAndDrawsEachMonthsDays() {
        OlderWidgets.createDatabase(app, task("t1", "Feb14", start = at(2026, Calendar.FEBRUARY, 14)) +
            task("t2", "Mar1", start = at(2026, Calendar.MARCH, 1)) + task("t3", "Now", start = today(9)))
        val prefs = app.getSharedPreferences(BaseListWidgetProvider.APP_WIDGET_PROVIDER, Context.MODE_PRIVATE)
        // The shown month is stored as January 31, 2026, with last_local_date set to now, so
        // placing the widget keeps January instead of jumping to the current month.
        prefs.edit().putLong("month_app_widget_date", at(2026, Calendar.JANUARY, 31))
            .putLong("last_local_date", ShadowSystem.currentTimeMillis()).commit() // today on the app's clock
        val id = widgets.place("month")
        // January 2026 starts on a Thursday, so four blank cells (·) precede the 1st, and 4 + 31
        // gives 35 cells. The message argument prints the lines when the check fails.
        assertTrue(lines(id).toString(), lines(id).containsAll(listOf("task_list_title: Jan", "grid_layout: 35 rows", "0: · | · | · | · | 1 | 2 | 3")))

        // January 31 plus a month is February: it starts on a Sunday (no blank cell) and has 28 days.
        widgets.press(id, "right_img")
        val feb = lines(id)
        // With February's 28 days and no blanks, the grid has exactly four full weeks; the Feb14
        // task shows in the 14th's cell.
        assertTrue(feb.toString(), feb.containsAll(listOf("task_list_title: Feb", "grid_layout: 28 rows", "0: 1 | 2 | 3 | 4 | 5 | 6 | 7",
            "1: 8 | 9 | 10 | 11 | 12 | 13 | 14 Feb14", "3: 22 | 23 | 24 | 25 | 26 | 27 | 28")))
        // The left arrow steps back one month, to January.
        widgets.press(id, "left_img")
        assertTrue(lines(id).contains("task_list_title: Jan"))
        widgets.press(id, "settings")
        val configure = widgets.activity as MonthAppWidgetConfigureActivity
        assertEquals(36, configure.findViewById<RecyclerView>(R.id.grid_layout)!!.adapter!!.itemCount)
        configure.done(configure.findViewById(R.id.done)!!)
        ShadowLooper.idleMainLooper()
        // Saving without moving the seek bar stores an opacity of 70.
        assertEquals(70, app.getSharedPreferences("month_app_widget_theme_color", Context.MODE_PRIVATE).getInt("selected_theme_color_opacity", 0))

        // A month shown on an earlier day goes back to this month, even when only the year differs.
        prefs.edit().putLong("month_app_widget_date", Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis)
            .putLong("last_local_date", System.currentTimeMillis() - 2 * 86_400_000).commit()
        // With the stored month a year back and last_local_date two days ago, a newly placed
        // widget shows the current month, where today's cell holds the task Now.
        val now = widgets.place("month")
        val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        // Today's number must come right after a row's "N: " or after a "| " separator, so for the
        // 1st, "11 Now" does not match.
        assertTrue(lines(now).any { Regex("(^|[|:] )$day Now").containsMatchIn(it) })
    }

    @Test
    fun doneCheckBoxMarksTheTaskDoneAndTheWidgetAndAppReload() {
        // Both tasks have priority 1 and are due today, at 9:00 and 10:00.
        OlderWidgets.createDatabase(app, task("t1", "Urgent", 1, today(9)) + task("t2", "Also urgent", 1, today(10)))
        // MainActivity is started first so an engine exists to receive the widget's call.
        // dart.received is checked at the end.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dart = Dart(main.flutterEngine!!.dartExecutor)
        val id = widgets.place("four_quadrant")
        assertTrue(lines(id).contains("list1: 2 rows"))

        // Row 1 of list1 is Urgent (t1); after the press, Also urgent is row 0.
        widgets.pressRow(id, "list1", 1, "checkbox")
        val done = AppDatabase(app).use { it.getTask("t1")!! }
        // The done task gets completion_status -1 and status 1.
        assertEquals(listOf(-1, 1), listOf(done.completionStatus, done.status))
        assertTrue(lines(id).contains("list1: 1 rows") && lines(id).any { it.startsWith("0: Also urgent") })
        // Exactly one message reaches Dart: updateTask on com.melmezo.sm/widget, with null
        // arguments.
        assertEquals(listOf("com.melmezo.sm/widget updateTask null"), dart.received)
    }
}
