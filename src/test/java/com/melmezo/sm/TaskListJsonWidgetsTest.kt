/*
 * Checks the older medium and large task-list widgets against a JSON list written as the Dart side
 * would write it. Each test first writes HomeWidgetPreferences entries through WidgetData and then
 * places a widget, so the widget reads those entries when it is placed. It then compares the
 * entries from Widgets.shown and the intents that Widgets.tap returns. The three shared tasks
 * differ in creation time, priority, due date and completion, so each sort puts them in a visibly
 * different order.
 */
package com.melmezo.sm

import android.text.format.DateUtils
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older medium and large task lists: the JSON list the Dart side writes, placed through their receivers. */
@RunWith(RobolectricTestRunner::class)
class TaskListJsonWidgetsTest {
    private val app = ApplicationProvider.getApplicationContext<SmApplication>()
    private val widgets = Widgets(app)
    /**
     * A fixed due time in epoch milliseconds; only Buy milk carries it.
     */
    private val due = 1767261600000L
    private val tasks = """[{"id":"t1","title":"Buy milk","isCompleted":false,"dueDate":$due,"createdTime":3,"priority":2},
        {"id":"t2","title":"Write report","isCompleted":true,"createdTime":1,"priority":1},{"id":"t3","title":"Call Bob","isCompleted":false,"createdTime":2}]"""
    /**
     * Formatted the same way the widgets show a due date, so the expected text follows
     * Robolectric's locale and time zone.
     */
    private val date = DateUtils.formatDateTime(app, due, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH)

    @Test
    fun mediumListShowsItsJsonTasksAndItsCheckBoxAsksDartToCloseOne() {
        // The key's value is a JSON string, so it is stored as the plain name of the entry that
        // holds the list.
        WidgetData.write(app, "task_list_medium_key", "\"today_task_list\"")
        WidgetData.write(app, "today_task_list", """{"maxItemCount":3,"tasks":$tasks}""")
        val id = widgets.place("TaskListMediumAppWidgetReceiver")
        // By creation time (no sort key), with the due date shown.
        assertEquals(listOf("Today", "3", "<ic_settings>", "[x]", "Write report", "[ ]", "Call Bob", "[ ]", "Buy milk", date), widgets.shown(id))
        // Entries are title, count and settings icon, then a box and a title for each task, so
        // entry 7 is the box before Buy milk and closing it names t1.
        assertEquals(listOf("MainActivity homeWidget://close_task?task_id=t1"), widgets.tap(id, 7))
    }

    @Test
    fun largeListShowsItsJsonTasksAndItsCheckBoxAsksDartToCloseOne() {
        WidgetData.write(app, "task_list_large_key", "\"inbox_task_list\"")
        WidgetData.write(app, "inbox_task_list", """{"totalCount":12,"tasks":$tasks}""")
        val id = widgets.place("TaskListLargeAppWidgetReceiver")
        // By due date (no sort key): tasks without one first.
        assertEquals(listOf("Inbox", "12", "<ic_settings>", "[x]", "Write report", "[ ]", "Call Bob", "[ ]", "Buy milk", date), widgets.shown(id))
        // Entry 5 is the box before Call Bob, which is t3.
        assertEquals(listOf("MainActivity homeWidget://close_task?task_id=t3"), widgets.tap(id, 5))
        // The title opens the type settings screen, and the settings icon at entry 2 opens the
        // configure screen.
        assertEquals(listOf("TaskListLargeTypeSettingsActivity"), widgets.tap(id, 0))
        assertEquals(listOf("TaskListLargeAppWidgetConfigureActivity"), widgets.tap(id, 2))
    }

    @Test
    fun eachListSortsAndShowsDatesByItsOwnKeys() {
        WidgetData.write(app, "task_list", """{"tasks":$tasks}""")
        WidgetData.write(app, "task_list_medium_sort", "\"priority_desc\"")
        WidgetData.write(app, "task_list_large_sort", "\"title\"")
        WidgetData.write(app, "task_list_large_show_date", "false")
        // Each call places a new widget, so it reads the keys as they stand at that moment;
        // keeping only entries that start with a letter drops the count, the icon name and the
        // boxes.
        fun titles(receiver: String) = widgets.shown(widgets.place(receiver)).filter { it.first().isLetter() }
        // The medium list's dates follow its own show-date key, not the large one's; priority descending, no priority last.
        assertEquals(listOf("Task list", "Buy milk", date, "Write report", "Call Bob"), titles("TaskListMediumAppWidgetReceiver"))
        // The large list sorts by title and hides dates through its own keys.
        assertEquals(listOf("Task list", "Buy milk", "Call Bob", "Write report"), titles("TaskListLargeAppWidgetReceiver"))
        WidgetData.write(app, "task_list_medium_show_date", "false")
        WidgetData.write(app, "task_list_large_sort", "\"dueDate_desc\"")
        // With its own show-date key now false, the medium list drops the date, while dueDate_desc
        // puts Buy milk, the only dated task, first.
        assertEquals(listOf("Task list", "Buy milk", "Write report", "Call Bob"), titles("TaskListMediumAppWidgetReceiver"))
        assertEquals(listOf("Task list", "Buy milk", "Write report", "Call Bob"), titles("TaskListLargeAppWidgetReceiver"))
    }
}
