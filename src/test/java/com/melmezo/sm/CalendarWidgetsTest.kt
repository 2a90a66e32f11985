package com.melmezo.sm

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The calendar, calendar-with-list and week-list widgets on examples/calendar-rows.sql (tasks around today). */
@RunWith(RobolectricTestRunner::class)
class CalendarWidgetsTest {
    private val app = ApplicationProvider.getApplicationContext<SmApplication>()
    private val settings = app.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE)
    private lateinit var widgets: Widgets

    @Before
    fun setUp() {
        Dart.createDatabase(app, File("examples/calendar-rows.sql").readText())
        widgets = Widgets(app)
    }

    private fun format(pattern: String, month: Int = 0, day: Int? = null) = SimpleDateFormat(pattern, Locale.getDefault())
        .format(Calendar.getInstance().apply { if (day != null) set(Calendar.DAY_OF_MONTH, day); add(Calendar.MONTH, month) }.time)

    /** The month calendar's days of the month shown (from its 1st to its last), each with the tasks listed under it. */
    private fun days(lines: List<String>): Map<Int, List<String>> {
        val out = linkedMapOf<Int, MutableList<String>>()
        var day = 0 // before the 1st
        for (line in lines.drop(12)) {
            val n = line.toIntOrNull()
            if (n == 1 && day > 0) break // the next month's days
            if (n == 1 || (n != null && day > 0)) { day = n; out[n] = mutableListOf() }
            else if (day > 0 && !line.startsWith("<")) out[day]!! += line
        }
        return out
    }

    @Test
    fun monthCalendarListsTasksOnTheirDaysAndStepsMonths() {
        val id = widgets.place("TaskCalendarAppWidgetReceiver")
        val month = days(widgets.shown(id))
        assertEquals(format("MMM"), widgets.shown(id)[1])
        assertTrue(month.toString(), "Dentist" in month[10]!!)
        // A task over three days is listed on each of them.
        assertEquals(listOf(20, 21, 22), (18..24).filter { "Trip" in month[it]!! })
        widgets.tap(id, 2) // next month
        assertEquals(format("MMM", 1), widgets.shown(id)[1])
        assertTrue("Review" in days(widgets.shown(id))[5]!!)
        widgets.tap(id, 0)
        widgets.tap(id, 0) // back past this month
        assertEquals(format("MMM", -1), widgets.shown(id)[1])
    }

    @Test
    fun gridsStartOnTheWeekStartSetting() {
        for ((setting, first) in listOf(0 to Calendar.SUNDAY, 1 to Calendar.MONDAY)) {
            settings.edit().putInt("calendar_week_start", setting).putInt("week_list_week_start", setting).commit()
            val label = if (setting == 1) "Mon" else "Sun"
            // The month grid opens on the week start on or before the 1st; the week row on the one on or before today.
            val monthStart = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
            while (monthStart[Calendar.DAY_OF_WEEK] != first) monthStart.add(Calendar.DAY_OF_MONTH, -1)
            val month = widgets.shown(widgets.place("TaskCalendarAppWidgetReceiver"))
            assertEquals(label, month[5])
            assertEquals(monthStart[Calendar.DAY_OF_MONTH], month.drop(12).first { it.toIntOrNull() != null }.toInt())
            val weekStart = Calendar.getInstance()
            while (weekStart[Calendar.DAY_OF_WEEK] != first) weekStart.add(Calendar.DAY_OF_MONTH, -1)
            val week = widgets.shown(widgets.place("TaskWeekListAppWidgetReceiver"))
            assertEquals(label, week[5])
            assertEquals(weekStart[Calendar.DAY_OF_MONTH].toString(), week.drop(12).first { !it.startsWith("<") })
        }
    }

    @Test
    fun calendarWithListSelectsAndKeepsADayAndStepsMonths() {
        val id = widgets.place("TaskCalendarListAppWidgetReceiver")
        assertEquals(format("yyyy-MM"), widgets.shown(id)[1])
        assertEquals(listOf(format("M-d"), "<ic_widget_configure>", "Call Ann"), widgets.shown(id).takeLast(3))
        widgets.tap(id, 2) // next month: its 1st is line 10
        assertEquals(format("yyyy-MM", 1), widgets.shown(id)[1])
        widgets.tap(id, 14)
        assertEquals(listOf(format("M-d", 1, 5), "<ic_widget_configure>", "Review"), widgets.shown(id).takeLast(3))
        // The day picked is stored, and a widget rendered anew shows it.
        assertEquals(5, Calendar.getInstance().apply { timeInMillis = settings.getLong("calendar_list_selected_date", 0) }[Calendar.DAY_OF_MONTH])
        assertEquals("Review", widgets.shown(widgets.place("TaskCalendarListAppWidgetReceiver")).last())
    }

    @Test
    fun calendarWithListReadsItsOwnColourAndTextSize() {
        settings.edit().putBoolean("calendar_list_system_dark_theme", false)
            .putInt("calendar_list_text_color", Color.RED).putInt("calendar_text_color", Color.GREEN)
            .putInt("calendar_list_text_size", 0).putInt("calendar_text_size", 1).commit()
        val title = textView(widgets.place("TaskCalendarListAppWidgetReceiver"), format("yyyy-MM"))
        assertEquals(Color.RED, title.currentTextColor)
        assertEquals(app.resources.getInteger(R.integer.widget_title_text_size_large) * app.resources.displayMetrics.scaledDensity, title.textSize)
    }

    @Test
    fun weekListShowsTheSelectedDaysTasksAndStepsWeeks() {
        val id = widgets.place("TaskWeekListAppWidgetReceiver")
        assertEquals(listOf("[ ]", "Call Ann"), widgets.shown(id).takeLast(3).take(2))
        widgets.tap(id, 2) // next week: its first day (a Sunday, with Pay rent) is line 12, with a dot under it
        val sunday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); while (this[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) add(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(listOf(sunday[Calendar.DAY_OF_MONTH].toString(), "•"), widgets.shown(id).subList(12, 14))
        widgets.tap(id, 12)
        assertTrue(widgets.shown(id).toString(), "Pay rent" in widgets.shown(id) && "Call Ann" !in widgets.shown(id))
    }

    /** The text view of widget [id] that shows [text] (outside lists), as a launcher draws it. */
    private fun textView(id: Int, text: String): TextView {
        val infos = ReflectionHelpers.getField<Map<Int, Any>>(shadowOf(AppWidgetManager.getInstance(app)), "widgetInfos")
        val root = ReflectionHelpers.getField<RemoteViews>(infos[id], "lastRemoteViews").apply(app, FrameLayout(app))
        fun find(v: View): TextView? = if (v is TextView && v.text.toString() == text) v else (v as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
        return find(root)!!
    }
}
