/*
 * Checks the Eisenhower matrix widget against a database seeded from examples/rows.sql. It places
 * the widget and reads its drawn entries. It then ticks one task and checks that both the
 * repository and the redrawn widget show it done. Last, it places a second widget after changing
 * HomeWidgetPreferences.
 */
package com.melmezo.sm

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melmezo.sm.di.AppWidgetEntryPoint
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EisenhowerWidgetTest {
    @Test
    fun matrixShowsEachPrioritysTasksInItsQuadrantAndTicksThem() {
        val app = ApplicationProvider.getApplicationContext<SmApplication>()
        Dart.createDatabase(app, File("examples/rows.sql").readText())
        val widgets = Widgets(app)
        // place returns the widget id that shown and tap take.
        val id = widgets.place("TaskEisenhowerMatrixAppWidgetReceiver")
        assertEquals(
            listOf(
                "No title", "<ic_launcher>", "Urgent and important", "<ic_add>", "[ ]", "Write report",
                "Important, not urgent", "<ic_add>", "[ ]", "Call the bank", "Urgent, not important", "<ic_add>", "No tasks",
                "Neither urgent nor important", "<ic_add>", "[ ]", "Buy milk"
            ), widgets.shown(id)
        )
        // Each task's checkbox entry comes right before its title in shown's list, so the title's
        // index minus one taps the box for Call the bank.
        widgets.tap(id, widgets.shown(id).indexOf("Call the bank") - 1)
        // A completionStatus of -1 is what the tap is expected to store for t3, the row this test
        // ticks.
        assertEquals(-1, EntryPoints.get(app, AppWidgetEntryPoint::class.java).taskRepository().getTask("t3")!!.completionStatus)
        assertEquals("[x]", widgets.shown(id).let { it[it.indexOf("Call the bank") - 1] })
        // The order setting places the quadrants: priority 4 first; the date setting titles the matrix.
        app.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE).edit()
            .putString("eisenhower_matrix_order_v1", "4,3,2,1").putInt("eisenhower_matrix_date", 3).commit()
        // A new widget is placed so that its first draw reads the changed order and date settings.
        val second = widgets.shown(widgets.place("TaskEisenhowerMatrixAppWidgetReceiver"))
        // Filtering on "rgent" keeps the four quadrant headers, and the title is kept by its own
        // match. With order 4,3,2,1 the header of priority 4 comes first, and "This month" leads
        // the list, ahead of every quadrant.
        assertEquals(listOf("This month", "Neither urgent nor important", "Urgent, not important", "Important, not urgent", "Urgent and important"),
            second.filter { it == "This month" || it.contains("rgent") })
    }
}
