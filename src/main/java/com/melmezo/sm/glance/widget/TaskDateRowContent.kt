package com.melmezo.sm.glance.widget

import android.content.Context

import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.core.database.model.extensions.getDateTime

import d6.a0_2
import d6.h_2
import d6.z_2

import ea.c0_2
import ea.e0_2

import app.widget.R

import ja.m_2
import ja.n_2

import ka.a_2

import q3.v_2

import s9.c1_2
import s9.n0_2
import s9.s_2

/**
 * Draws the task's date text, plus a repeat icon for repeating tasks that are not mirrors. Both
 * use timeColor.
 */
internal class TaskDateRowContent(
    private val task: TaskEntity,
    private val context: Context,
    private val taskDateTextSize: Int,
    private val timeColor: a_2,
) : (c0_2, v_2, Int) -> Unit {

    override fun invoke(rowScope: c0_2, composer: v_2, changed: Int) {
        val dateTime = task.getDateTime(context)
        val fontSize = a0_2.m(taskDateTextSize)
        m_2.f(dateTime, null, n_2(timeColor, z_2.c(fontSize), null, null, null, null, null, 124, null), 0, composer, 0, 10)
        // Repeating tasks that are not mirrors get a tinted icon next to the date
        if (task.repeat != null && !task.isMirror) {
            // The icon size uses the same number as the date text size, so the icon scales with
            // the text.
            val iconModifier = e0_2.h(n0_2.a, h_2.g(taskDateTextSize.toFloat()))
            c1_2.j(
                c1_2.t(R.drawable.ic_repeat),
                null,
                iconModifier,
                0,
                s_2.b.a(timeColor),
                composer,
                (s_2.c shl 12) or 0x30,
                8,
            )
        }
    }
}
