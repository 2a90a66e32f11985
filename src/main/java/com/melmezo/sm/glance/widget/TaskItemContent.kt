package com.melmezo.sm.glance.widget

import android.content.Context

import com.melmezo.sm.MainActivity
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.core.database.model.extensions.getTimeColor
import com.melmezo.sm.core.database.model.extensions.isCloseOrWontDo

import ea.b0_2
import ea.c0_2
import ea.e0_2

import ka.a_2
import ka.c_2

import n4.j2_2
import n4.l2_2

import q3.v_2

import s9.n0_2

import t9.b_2
import t9.d_2
import t9.e_2
import t9.j_2

import x9.h_2

/**
 * Renders the task at one index of dayTasks. The list passes dayTasks.size as the item count, so
 * the index is always in range.
 */
internal class TaskItemContent(
    private val dayTasks: List<TaskEntity>,
    private val fontTextColor: Int,
    private val showDate: Boolean,
    private val taskTextSize: Int,
    private val context: Context,
    private val taskDateTextSize: Int,
) : (h_2, Int, v_2, Int) -> Unit {

    override fun invoke(itemScope: h_2, index: Int, composer: v_2, changed: Int) {
        val task = dayTasks[index]
        // Closed tasks are dimmed, otherwise the task's own time color or the font color is used
        val timeColor: a_2 = if (task.isCloseOrWontDo()) {
            c_2.b(j2_2.w(j2_2.b.i(), 0.8f, 0f, 0f, 0f, 14, null))
        } else if (task.getTimeColor() != null) {
            val color = task.getTimeColor()
            c_2.b(color!!.M())
        } else {
            c_2.b(l2_2.b(fontTextColor))
        }
        val modifier = ea.v_2.q(e0_2.c(n0_2.a), d6.h_2.g(12f), 0f, 2, null)
        // Tapping a task opens its detail screen in the app
        val openTaskDetail = j_2.c(
            MainActivity::class.java,
            e_2.a(
                d_2.a_2<String>("initial_route").b("task_detail"),
                d_2.a_2<String>("task_id").b(task.id),
            ),
        )
        // The click covers the whole row. It starts MainActivity with initial_route "task_detail"
        // and the task's id as task_id.
        b0_2.e(
            b_2.c(modifier, openTaskDetail),
            0,
            ea.a_2.c.i(),
            b4.c_2.e(
                2043023517,
                true,
                TaskRowContent(showDate, task, taskTextSize, fontTextColor, context, taskDateTextSize, timeColor),
                composer,
                54,
            ) as (c0_2, v_2, Int) -> Unit,
            composer,
            3072,
            2,
        )
    }
}
