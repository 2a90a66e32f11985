/*
 * Checks that completing a repeating task closes it and creates its next occurrence, and how
 * reopening behaves. Four repeating tasks are completed in turn, and then the listed tasks are
 * counted by name. Subtasks, which getTasks does not list, are read straight from the database
 * file through rows().
 */
package com.melmezo.sm.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TaskRepositoryTest {
    @Test
    fun closingARepeatingTaskCreatesItsNextOccurrenceWithItsSubtasks() {
        // Daily since two days ago, one hour later in the day than now: its next occurrence is in an hour.
        val start = Calendar.getInstance().apply { add(Calendar.DATE, -2); add(Calendar.HOUR_OF_DAY, 1) }
        // s0 is two days ago, one hour past the current time of day, in epoch seconds. A daily
        // repeat from there has a past occurrence yesterday and its next one in an hour.
        val s0 = start.timeInMillis / 1000
        // apply moves start itself, and start is not read again.
        val next = start.apply { add(Calendar.DATE, 2) }.timeInMillis / 1000
        val cols = "id, name, priority_id, start_time, end_time, completion_status, status, tag_id, plan_id, " +
            "repeat_id, repeat_type, frequency, repeat_end_type, repeat_count, repeat_end_time"
        // 'daily' has one closed and one open subtask. count3 and count1 end after a count, and
        // 'ended' ends at yesterday's midnight (end type 1).
        val tasks = repositories(
            """
            INSERT INTO label (id, name, color) VALUES ('l1', 'Work', 4294198070);
            INSERT INTO plan (id, name, color, is_folder, archived) VALUES ('p1', 'Home', 4280391411, 0, 0);
            INSERT INTO task ($cols) VALUES ('daily', 'Run', 2, $s0, ${s0 + 1800}, 0, 0, 'l1', 'p1', 'r1', 1, 1, -1, NULL, NULL);
            INSERT INTO task (id, name, completion_status, status, parent_id) VALUES ('c1', 'Shoes', -1, 0, 'daily');
            INSERT INTO task (id, name, completion_status, status, parent_id) VALUES ('c2', 'Water', 0, 0, 'daily');
            INSERT INTO task ($cols) VALUES ('count3', 'Read', NULL, $s0, NULL, 0, 0, NULL, NULL, 'r2', 1, 1, 2, 3, NULL);
            INSERT INTO task ($cols) VALUES ('count1', 'Call', NULL, $s0, NULL, 0, 0, NULL, NULL, 'r3', 1, 1, 2, 1, NULL);
            INSERT INTO task ($cols) VALUES ('ended', 'Plan', NULL, $s0, NULL, 0, 0, NULL, NULL, 'r4', 1, 1, 1, NULL, ${at(-1)});
            """.trimIndent() + "\n"
        ).taskRepository()

        for (id in listOf("daily", "count3", "count1", "ended")) assertTrue(tasks.completeTask(id))

        val all = tasks.getTasks()
        // Run and Read each gain a new occurrence. Call was on its last counted run, and Plan's
        // next run, in an hour, is past its end date, so neither gains one.
        assertEquals(mapOf("Run" to 2, "Read" to 2, "Call" to 1, "Plan" to 1), all.groupingBy { it.name }.eachCount())
        val closed = tasks.getTask("daily")!!
        assertEquals(-1, closed.completionStatus)
        // The repeat moves to the new occurrence, and the closed task keeps none.
        assertNull(closed.repeat)
        val nextRun = tasks.getTask(all.single { it.name == "Run" && it.id != "daily" }.id)!!
        // Yesterday's occurrence is already past, so the next start is s0 plus two days.
        assertEquals(next, nextRun.startTime)
        // The 1800-second length is kept.
        assertEquals(next + 1800, nextRun.endTime)
        // The new occurrence is open and has the priority, label, plan and repeat of the closed
        // task.
        assertEquals(listOf(0, 2, "l1", "Home", "r1", 1), with(nextRun) {
            listOf(completionStatus, priorityId, label?.id, plan?.name, repeat?.id, repeat?.repeatType)
        })
        // The subtasks are copied, open, under the new occurrence; the closed task keeps its own.
        assertEquals(listOf("Shoes" to 0, "Water" to 0), children(nextRun.id))
        assertEquals(listOf("Shoes" to -1, "Water" to 0), children("daily"))
        // A count-ended repeat carries one occurrence less.
        assertEquals(2, all.single { it.name == "Read" && it.id != "count3" }.repeat?.repeatCount)

        // Reopening: a closed task opens (and stays without its repeat); an open one is left; a missing one fails.
        assertTrue(tasks.openTask("daily"))
        assertEquals(0, tasks.getTask("daily")!!.completionStatus)
        assertNull(tasks.getTask("daily")!!.repeat)
        assertTrue(tasks.openTask("count1"))
        assertFalse(tasks.openTask("missing"))
        // completeTask reports true for an id with no row, where openTask reported false.
        assertTrue(tasks.completeTask("missing"))
    }

    /**
     * Reads subtasks by parent from the file as text, so the status is parsed back to an Int.
     */
    private fun children(id: String) =
        rows("SELECT name, completion_status FROM task WHERE parent_id = ? ORDER BY name", id).map { it[0] to it[1]!!.toInt() }
}
