package com.melmezo.sm.glance.widget

import android.content.Context

import b4.c_2

import com.melmezo.sm.core.database.model.TaskEntity

import ea.b0_2
import ea.c0_2

import ka.a_2

import q3.v_2

import s9.n0_2

/**
 * Draws the title row and, only when showDate is true, a date row under it. timeColor is used only
 * by the date row.
 */
internal class TaskRowContent(
    private val showDate: Boolean,
    private val task: TaskEntity,
    private val taskTextSize: Int,
    private val fontTextColor: Int,
    private val context: Context,
    private val taskDateTextSize: Int,
    private val timeColor: a_2,
) : (c0_2, v_2, Int) -> Unit {

    override fun invoke(rowScope: c0_2, composer: v_2, changed: Int) {
        val modifier = rowScope.a(n0_2.a)
        val alignment = ea.a_2.c
        b0_2.e(
            modifier,
            0,
            alignment.i(),
            c_2.e(
                -84623871,
                true,
                TaskTitleContent(task, taskTextSize, fontTextColor),
                composer,
                54,
            ) as (c0_2, v_2, Int) -> Unit,
            composer,
            3072,
            2,
        )
        // When showDate is false, neither the date text nor the repeat icon is drawn, and
        // taskDateTextSize and timeColor go unused.
        if (showDate) {
            val verticalAlignment = alignment.i()
            b0_2.e(
                null,
                alignment.j(),
                verticalAlignment,
                c_2.e(
                    -481933412,
                    true,
                    TaskDateRowContent(task, context, taskDateTextSize, timeColor),
                    composer,
                    54,
                ) as (c0_2, v_2, Int) -> Unit,
                composer,
                3072,
                1,
            )
        }
    }
}
