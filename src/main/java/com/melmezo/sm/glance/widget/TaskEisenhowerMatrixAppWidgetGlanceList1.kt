package com.melmezo.sm.glance.widget

import android.content.Context
import com.melmezo.sm.MainActivity
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.core.database.model.extensions.isClose
import com.melmezo.sm.core.database.model.extensions.isCloseOrWontDo
import d6.a0_2
import d6.h_2
import ea.b0_2
import ea.e0_2
import ea.e_2
import ja.f_2
import ja.m_2
import ja.n_2
import ka.a_2
import n4.j2_2
import n4.l2_2
import s9.n0_2
import t9.b_2
import t9.d_2
import t9.j_2
import x9.u_2

/**
 * A null list and an empty list render differently: only an empty list shows the empty state,
 * while null falls through to the list with no rows.
 */
internal class TaskEisenhowerMatrixAppWidgetGlanceList1(
    private val tasks: List<TaskEntity>?,
    private val textFontSize: Int,
    private val fontTextColor: Int,
    private val titleColor: a_2,
    private val title: String,
    private val titleIconSize: Int,
    private val priorityId: Int,
    private val context: Context
) {

    @q3.k_2
    operator fun ea.k_2.invoke() {
        b0_2.e(
            e0_2.c(n0_2.a),
            verticalAlignment = ea.a_2.c.i(),
            horizontalAlignment = ea.a_2.c.k()
        ) {

            TaskEisenhowerMatrixAppWidgetHeader(
                textFontSize = textFontSize,
                titleColor = titleColor,
                title = title,
                titleIconSize = titleIconSize,
                priorityId = priorityId
            )
        }

        // Content area
        if (tasks != null && tasks.isEmpty()) {
            e_2.d(
                e0_2.b(n0_2.a),
                ea.a_2.c.e()
            ) {
                TaskEisenhowerMatrixAppWidgetEmptyState(
                    context = context,
                    textFontSize = textFontSize,
                    fontTextColor = fontTextColor
                )
            }
        } else {
            u_2.m(
                e0_2.b(n0_2.a)
            ) {
                // Null tasks give a count of 0, so no item is built and the tasks!! below is never
                // reached. Each item's id is the task id's hashCode widened to Long, so it follows
                // the task rather than its position.
                a(
                    tasks?.size ?: 0,
                    { index -> (tasks?.get(index)?.id?.hashCode() ?: 0).toLong() }
                ) { index ->
                    val task = tasks!![index]
                    // Each row is bound to MainActivity with initial_route "task_detail" and this
                    // row's task id, so every row targets its own task.
                    b0_2.e(
                        b_2.c(
                            ea.v_2.q(
                                e0_2.c(n0_2.a),
                                horizontal = h_2.g(8)
                            ),
                            j_2.c(
                                MainActivity::class.java,
                                t9.e_2.a(
                                    d_2.a_2<String>("initial_route").b("task_detail"),
                                    d_2.a_2<String>("task_id").b(task.id)
                                )
                            )
                        ),
                        verticalAlignment = ea.a_2.c.i()
                    ) {
                        // A fixed 32 by 26 slot keeps every task name starting at the same offset,
                        // whatever icon is drawn.
                        e_2.d(
                            e0_2.e(
                                e0_2.k(n0_2.a, h_2.g(32)),
                                h_2.g(26)
                            ),
                            ea.a_2.c.e()
                        ) {
                            // TaskPriorityIcon
                            TaskEisenhowerMatrixAppWidgetPriorityIcon(task = task)
                        }

                        // Closed and won't-do tasks use fontTextColor at 0.8 alpha, but only
                        // closed tasks get the alternate text decoration. maxLines = 1 keeps each
                        // row one line tall.
                        m_2.f(
                            task.name,
                            style = n_2(
                                color = if (task.isCloseOrWontDo())
                                    ka.c_2.b(
                                        j2_2.w(
                                            l2_2.b(fontTextColor),
                                            alpha = 0.8f
                                        )
                                    )
                                else ka.c_2.b(
                                    l2_2.b(
                                        fontTextColor
                                    )
                                ),
                                fontSize = a0_2.m(textFontSize),
                                textDecoration = if (task.isClose()) f_2.b.b() else f_2.b.c()
                            ),
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}
