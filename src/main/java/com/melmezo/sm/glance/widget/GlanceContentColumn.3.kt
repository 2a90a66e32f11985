package com.melmezo.sm.glance.widget

import android.content.Context
import android.content.SharedPreferences

import b4.c_2

import com.melmezo.sm.core.database.model.TaskEntity

import d6.h_2

import ea.a_2
import ea.b0_2
import ea.c0_2
import ea.e0_2
import ea.e_2
import ea.k_2

import java.util.Calendar

import q3.h5_2
import q3.q2_2
import q3.v_2

import s9.n0_2

import x9.u_2
import x9.x_2

/**
 * Builds the widget body as one column, top to bottom: title header, calendar, task list header, a
 * fixed block, then either the empty state or the day's task list. Moving a call changes its
 * position on screen.
 */
internal class GlanceContentColumn(
    private val dayTasks: List<TaskEntity>,
    private val fontTextColor: Int,
    private val taskTextSize: Int,
    private val showDate: Boolean,
    private val context: Context,
    private val taskDateTextSize: Int,
    private val titleIconSize: Int,
    private val displayDate: q2_2<Calendar>,
    private val titleTextSize: Int,
    private val selectedCalendar: q2_2<Calendar>,
    private val preferences: SharedPreferences,
    private val calendarTextSize: Int,
    private val weekTasks: h5_2<List<TaskEntity>>,
) : (k_2, v_2, Int) -> Unit {

    override fun invoke(columnScope: k_2, composer: v_2, changed: Int) {
        val modifier = n0_2.a
        val alignment = a_2.c

        // Header row: 12dp padding on start, top and end, 6dp at the bottom
        b0_2.e(
            ea.v_2.r(e0_2.c(modifier), h_2.g(12f), h_2.g(12f), h_2.g(12f), h_2.g(6f)),
            alignment.g(),
            0,
            c_2.e(
                1307913729,
                true,
                HeaderContent(titleIconSize, fontTextColor, displayDate, titleTextSize, selectedCalendar),
                composer,
                54,
            ) as (c0_2, v_2, Int) -> Unit,
            composer,
            3072,
            4,
        )

        // The calendar row has no side or top padding, only 6dp below it, so it runs edge to edge
        // under the padded header.
        b0_2.e(
            ea.v_2.s(e0_2.c(modifier), 0f, 0f, 0f, h_2.g(6f), 7, null),
            0,
            0,
            c_2.e(
                -1466768520,
                true,
                CalendarContent(preferences, calendarTextSize, fontTextColor),
                composer,
                54,
            ) as (c0_2, v_2, Int) -> Unit,
            composer,
            3072,
            6,
        )

        // Only the task list header receives weekTasks; the day list below is built from dayTasks
        // alone.
        b0_2.e(
            e0_2.c(modifier),
            0,
            0,
            c_2.e(
                676715641,
                true,
                TaskListHeaderContent(
                    preferences,
                    fontTextColor,
                    displayDate,
                    selectedCalendar,
                    calendarTextSize,
                    weekTasks,
                ),
                composer,
                54,
            ) as (c0_2, v_2, Int) -> Unit,
            composer,
            3072,
            6,
        )

        e_2.d(
            ea.v_2.q(modifier, 0f, h_2.g(8f), 1, null),
            null,
            `ComposableSingletons$TaskWeekListAppWidgetKt`.`lambda-6`,
            composer,
            384,
            2,
        )

        // With no tasks for the day, EmptyContent is shown in place of the list, with 24dp of
        // padding below it.
        if (dayTasks.isEmpty()) {
            composer.t0(202136871)
            e_2.d(
                ea.v_2.s(e0_2.b(modifier), 0f, 0f, 0f, h_2.g(24f), 7, null),
                alignment.e(),
                c_2.e(
                    -284268138,
                    true,
                    EmptyContent(context, titleTextSize, fontTextColor),
                    composer,
                    54,
                ) as (v_2, Int) -> Unit,
                composer,
                (a_2.d shl 3) or 0x180,
                0,
            )
            composer.l0()
        } else {
            composer.t0(202929014)
            composer.t0(-1240379007)
            // The list content is remembered until one of its inputs changes
            val invalid = composer.R(dayTasks) or composer.f(fontTextColor) or composer.f(taskTextSize) or
                composer.b(showDate) or composer.R(context) or composer.f(taskDateTextSize)
            var content = composer.P()
            // Rebuilt when a tracked input changed or P() returned the v_2.a.a() value. weekTasks,
            // displayDate, selectedCalendar and preferences are not tracked, so a change to them
            // alone reuses the stored content.
            if (invalid || content == v_2.a.a()) {
                // One item per task in dayTasks. Keys come from the hash of each task id, so two
                // ids with equal hashes get the same key.
                content = { lazyListScope: x_2 ->
                    lazyListScope.a(
                        dayTasks.size,
                        { index: Int -> dayTasks[index].id.hashCode().toLong() },
                        c_2.c(
                            677729337,
                            true,
                            TaskItemContent(
                                dayTasks,
                                fontTextColor,
                                showDate,
                                taskTextSize,
                                context,
                                taskDateTextSize,
                            ),
                        ) as (x9.h_2, Int, v_2, Int) -> Unit,
                    )
                }
                // Stored so later passes with unchanged inputs reuse this content.
                composer.F(content)
            }
            composer.l0()
            u_2.m(null, 0, content as (x_2) -> Unit, composer, 0, 3)
            composer.l0()
        }
    }
}
