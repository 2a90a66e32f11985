/*
 * Checks the task and focus repositories' queries against a database built from SQL inserts. Each
 * test writes rows through repositories(), takes a repository from the returned entry point and
 * compares counts, ids, names and summed durations with values worked out by hand from those rows.
 * Times are epoch seconds from at(), except getTaskListByTimeRange, which takes milliseconds.
 */
package com.melmezo.sm.core

import com.melmezo.sm.core.database.model.LabelEntity
import com.melmezo.sm.core.database.model.PlanEntity
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.glance.model.LabelFilter
import com.melmezo.sm.glance.model.OtherFilter
import com.melmezo.sm.glance.model.PlanFilter
import com.melmezo.sm.glance.model.TaskFilterType
import com.melmezo.sm.glance.model.TaskSort
import com.melmezo.sm.glance.model.TaskSortType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueriesTest {
    /**
     * Shared fixture: label l1 with a colour, label l2 with a NULL colour, and plan p1. Both tests
     * prepend it, and the focus test adds a label and a plan that have no focus rows.
     */
    private val work = "INSERT INTO label (id, name, color) VALUES ('l1', 'Work', 4294198070);\n" +
        "INSERT INTO label (id, name, color) VALUES ('l2', 'Home', NULL);\n" +
        "INSERT INTO plan (id, name, color, is_folder, archived) VALUES ('p1', 'Chores', 4280391411, 0, 0);\n"

    @Test
    fun taskListsFilterByLabelPlanInboxTimeCompletionAndPriority() {
        // Each row below follows these columns. The trailing repeating row 'r' uses its own column
        // list: repeat type 1, frequency 1, starting three days ago at 08:00.
        val cols = "id, name, priority_id, start_time, end_time, completion_status, status, tag_id, plan_id, parent_id"
        val rows = listOf(
            "'a', 'Alpha', 1, ${at(0, 9)}, NULL, 0, 0, 'l1', 'p1', NULL",
            "'b', 'Bravo', NULL, NULL, ${at(1, 10)}, 0, 0, NULL, 'p1', NULL",
            "'c', 'Charlie', 4, ${at(-2)}, ${at(3)}, -1, 0, 'l1', NULL, NULL",
            "'d', 'Delta', 4, NULL, NULL, 0, 0, NULL, NULL, NULL",
            "'e', 'Echo', 2, ${at(10)}, NULL, 0, 0, NULL, NULL, NULL",
            "'f', 'Deleted', 1, ${at(0, 9)}, NULL, 0, -1, 'l1', 'p1', NULL",
            "'g', 'Subtask', 1, ${at(0, 9)}, NULL, 0, 0, 'l1', 'p1', 'a'",
            "'x', 'Orphan', 1, NULL, NULL, 0, -1, 'l2', 'gone', NULL",
        ).joinToString("") { "INSERT INTO task ($cols) VALUES ($it);\n" } +
            "INSERT INTO task (id, name, priority_id, start_time, completion_status, status, plan_id, repeat_id, repeat_type, frequency, " +
            "repeat_end_type) VALUES ('r', 'Rep', 3, ${at(-3, 8)}, 0, 0, 'p1', 'r1', 1, 1, -1);\n"
        val tasks = repositories(work + rows).taskRepository()
        // Today runs from local midnight to 23:59:59 in inclusive seconds. The next seven days end
        // the same way, six days on.
        val today = at(0) to at(1) - 1
        val next7Days = at(0) to at(7) - 1
        fun count(filter: OtherFilter?, range: Pair<Long, Long>? = null, completed: Int? = null) =
            tasks.count(filter, range?.first, range?.second, completed)

        // Deleted rows (status -1) and subtasks are never listed.
        assertEquals(6, count(null))
        // l1 matches a, c, f and g, but f is deleted and g is a subtask, which leaves 2.
        assertEquals(2, tasks.count(LabelFilter(LabelEntity("l1"))))
        // p1 matches a, b and r, with f and g dropped as above.
        assertEquals(3, tasks.count(PlanFilter(PlanEntity("p1"))))
        // The tasks with no plan: c, d and e.
        assertEquals(3, count(OtherFilter(TaskFilterType.INBOX)))
        // Today and the next 7 days: a start, an end or a span inside the range.
        assertEquals(2, count(OtherFilter(TaskFilterType.TODAY), today))
        // b, ending tomorrow at 10:00, is added. e starts ten days on, past the range.
        assertEquals(3, count(OtherFilter(TaskFilterType.NEXT_7_DAYS), next7Days))
        // c is completed (-1), which leaves a.
        assertEquals(1, count(OtherFilter(TaskFilterType.TODAY), today, completed = 0))
        // With no filter, c is the only completed task.
        assertEquals(1, count(null, completed = -1))
        // Open tasks first, then the sort.
        val inbox = tasks.getTasks(OtherFilter(TaskFilterType.INBOX), TaskSort(TaskSortType.TASK_NAME, 0))
        // Delta comes before Echo by name, and Charlie comes last because it is completed.
        assertEquals(listOf("d", "e", "c"), inbox.map { it.id })
        // Given only start and end bounds and no filter, this gives the same two tasks as the
        // TODAY count.
        assertEquals(listOf("a", "c"), tasks.getTasks(null, null, today.first, today.second).map { it.id }.sorted())
        // "No priority" (4) takes the tasks whose priority is NULL too.
        assertEquals(listOf("b", "c", "d"), tasks.getTaskListByPriority(4).map { it.id }.sorted())
        // f and g also have priority 1, but one is deleted and the other is a subtask.
        assertEquals(listOf("a"), tasks.getTaskListByPriority(1).map { it.id })

        // One task with its label and plan; a plan row that is gone gives no plan.
        val alpha = tasks.getTask("a")!!
        assertEquals(listOf("Work", 4294198070L, "Chores"), listOf(alpha.label?.name, alpha.label?.color, alpha.plan?.name))
        // x is deleted, yet getTask still returns it. Its plan id 'gone' has no plan row, so plan
        // is null.
        assertNull(tasks.getTask("x")!!.plan)

        // A time range (milliseconds) takes open repeating tasks whatever their own times, as occurrences.
        val inRange = tasks.getTaskListByTimeRange(null, today.first * 1000, today.second * 1000 + 999, null)
        // The range is today in milliseconds, with the end widened by 999 to cover its last
        // second. Bravo, Delta and Echo fall outside, and Rep comes in although it started three
        // days ago.
        assertEquals(setOf("Alpha", "Charlie", "Rep"), inRange.map { it.name }.toSet())
        // Rep's occurrence keeps its 08:00 time of day, moved to today, and its start is given in
        // seconds.
        assertTrue(inRange.any { it.name == "Rep" && it.startTime == at(0, 8) })
        // A completion status of 0 keeps only open tasks, which drops the completed Charlie.
        val open = tasks.getTaskListByTimeRange(0, today.first * 1000, today.second * 1000 + 999, null)
        assertEquals(setOf("Alpha", "Rep"), open.map { it.name }.toSet())
    }

    @Test
    fun focusTotalsByLabelPlanAndTask() {
        // Base creation time. f4 and f5 are 10000 seconds later, outside the t..t+200 window.
        val t = at(0, 9)
        val graph = repositories(
            work + "INSERT INTO label (id, name, color) VALUES ('l3', 'Idle', 4280391411);\n" +
                "INSERT INTO plan (id, name, color, is_folder, archived) VALUES ('p2', 'Spare', NULL, 0, 0);\n" +
                "INSERT INTO task (id, name, completion_status, status) VALUES ('t1', 'Write', 0, 0);\n" +
                listOf(
                    "'f1', 't1', 'p1', 'l1', 1500, $t", "'f2', NULL, 'p1', 'l1', 600, ${t + 100}",
                    "'f3', NULL, NULL, 'l2', 300, ${t + 200}", "'f4', NULL, NULL, NULL, 100, ${t + 10000}",
                    "'f5', '', '', '', 50, ${t + 10000}",
                ).joinToString("") { "INSERT INTO focus (id, task_id, plan_id, tag_id, duration, focus_create_time) VALUES ($it);\n" }
        )
        val focus = graph.focusRepository()
        // The expected keys carry name and colour so that the map assertions match what the
        // repository returns.
        val workLabel = LabelEntity("l1", "Work", 4294198070)
        val homeLabel = LabelEntity("l2", "Home", null)
        val chores = PlanEntity("p1", name = "Chores", color = 4280391411)

        // Both bounds are needed, and both are included.
        assertEquals(2550, focus.getTotalFocusTime())
        // f1, f2 and f3 at t, t+100 and t+200 give 2400, so the upper bound is inclusive.
        assertEquals(2400, focus.getTotalFocusTime(t, t + 200))
        // With only a start given, nothing is filtered out, so the total is still 2550.
        assertEquals(2550, focus.getTotalFocusTime(t, null))
        // Untagged focus (a NULL or blank id) goes under null; a label without a colour keeps none.
        assertEquals(mapOf(workLabel to 2100L, homeLabel to 300L), focus.getFocusTimeByLabel(t, t + 200))
        // f4's NULL tag and f5's blank tag add 100 + 50 under null. l3 has no focus and is absent.
        assertEquals(mapOf(workLabel to 2100L, homeLabel to 300L, null to 150L), focus.getFocusTimeByLabel())
        // p1 gets f1 and f2. f3, f4 and f5 have no plan or a blank one: 300 + 100 + 50.
        assertEquals(mapOf(chores to 2100L, null to 450L), focus.getFocusTimeByPlan())
        // Only f1 names t1. The other four rows sum to 600 + 300 + 100 + 50.
        assertEquals(mapOf(TaskEntity("t1", "Write") to 1500L, null to 1050L), focus.getFocusTimeByTask())
        // Labels and plans with focus time in the range, longest first; those without are left out.
        assertEquals(listOf(workLabel to 2100L, homeLabel to 300L), graph.labelRepository().getLabelTotalFocusTime(t, t + 200).toList())
        // Over all time, the 450 with no plan and the focus-free Spare plan are both left out of
        // this list.
        assertEquals(listOf(chores to 2100L), graph.planRepository().getPlanTotalFocusTime().toList())
    }
}
