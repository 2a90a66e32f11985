package com.melmezo.sm.glance.widget

import b4.c_2
import com.melmezo.sm.MainActivity
import com.melmezo.sm.activity.TaskWeekListAppWidgetConfigureActivity
import d6.h_2
import ea.a_2
import ea.b0_2
import ea.c0_2
import ea.e0_2
import ea.e_2
import ea.h0_2
import java.util.Calendar
import n4.l2_2
import q3.k_2
import q3.p_2
import q3.q2_2
import q3.v_2
import q3.y_2
import s9.c1_2
import s9.n0_2
import s9.s_2
import t9.b_2
import t9.d_2
import t9.j_2

/**
 * Lays out one row with the date navigation first and the action icons second; displayDate drives
 * navigation, while selectedCalendar only feeds the create-task action.
 */
internal class GlanceContentRow(
    private val titleIconSize: Int,
    private val fontTextColor: Int,
    private val displayDate: q2_2<Calendar>,
    private val titleTextSize: Int,
    private val selectedCalendar: q2_2<Calendar>
) : (c0_2, v_2, Int) -> Unit {
    @k_2
    @p_2(applier = "androidx.glance.GlanceComposable")
    override fun invoke(row: c0_2, composer: v_2, changed: Int) {
        if (y_2.c0()) {
            y_2.p0(
                1307913729, changed, -1,
                "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous>.<anonymous> (TaskWeekListAppWidget.kt:289)"
            )
        }
        val alignment = a_2.c
        val vertical = alignment.i()
        b0_2.e(
            row.a(n0_2.a), 0, vertical,
            c_2.e(
                -181960603, true,
                GlanceContentDateNavigation(titleIconSize, fontTextColor, displayDate, titleTextSize),
                composer, 54
            ),
            composer, 3072, 2
        )
        b0_2.e(
            null, alignment.j(), alignment.i(),
            c_2.e(
                1037581724, true,
                GlanceContentActions(titleIconSize, fontTextColor, selectedCalendar),
                composer, 54
            ),
            composer, 3072, 1
        )
        if (y_2.c0()) {
            y_2.o0()
        }
    }
}

internal class GlanceContentDateNavigation(
    private val titleIconSize: Int,
    private val fontTextColor: Int,
    private val displayDate: q2_2<Calendar>,
    private val titleTextSize: Int
) : (c0_2, v_2, Int) -> Unit {
    @k_2
    @p_2(applier = "androidx.glance.GlanceComposable")
    override fun invoke(row: c0_2, composer: v_2, changed: Int) {
        if (y_2.c0()) {
            y_2.p0(
                -181960603, changed, -1,
                "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaskWeekListAppWidget.kt:293)"
            )
        }
        val modifier = n0_2.a
        e_2.d(
            modifier, null,
            c_2.e(
                -85822397, true,
                GlanceContentStartIcon(titleIconSize, fontTextColor, displayDate),
                composer, 54
            ),
            composer, 390, 2
        )
        val vertical = a_2.c.g()
        b0_2.e(
            ea.v_2.q(modifier, h_2.g(8f), 0.0f, 2, null), vertical, 0,
            c_2.e(
                -657374263, true,
                GlanceContentTitle(titleTextSize, fontTextColor, displayDate),
                composer, 54
            ),
            composer, 3072, 4
        )
        e_2.d(
            modifier, null,
            c_2.e(
                -1148947782, true,
                GlanceContentNextWeekIcon(titleIconSize, fontTextColor, displayDate),
                composer, 54
            ),
            composer, 390, 2
        )
        if (y_2.c0()) {
            y_2.o0()
        }
    }
}

/**
 * Each click moves displayDate forward by exactly one week; nothing here moves it back.
 */
internal class GlanceContentNextWeekIcon(
    private val titleIconSize: Int,
    private val fontTextColor: Int,
    private val displayDate: q2_2<Calendar>
) : (v_2, Int) -> Unit {
    @k_2
    @p_2(applier = "androidx.glance.GlanceComposable")
    override fun invoke(composer: v_2, changed: Int) {
        // Skips recomposition when the inputs are unchanged
        if ((changed and 3) == 2 && composer.r()) {
            composer.d0()
            return
        }
        if (y_2.c0()) {
            y_2.p0(
                -1148947782, changed, -1,
                "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaskWeekListAppWidget.kt:325)"
            )
        }
        val modifier = e0_2.h(n0_2.a, h_2.g(titleIconSize.toFloat()))
        // Remembers the click handler across recompositions
        composer.t0(2142576245)
        // The remembered lambda captures the state holder, not the current date, so a click always
        // reads the latest displayDate even though the lambda is built once.
        val state = displayDate
        var onClick: Any? = composer.P()
        // A new lambda is built only when nothing has been stored yet; later passes reuse the
        // stored one.
        if (onClick == v_2.a.a()) {
            // Cloning leaves the Calendar held by the state untouched, and a new instance is
            // handed to setDisplayDate. Calendar.DATE rolls over months, e.g. 28 March plus 7
            // gives 4 April.
            onClick = {
                val calendar = getDisplayDate(state).clone() as Calendar
                calendar.add(Calendar.DATE, 7)
                setDisplayDate(state, calendar)
            }
            composer.F(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val clickHandler = onClick as () -> Unit
        composer.l0()
        val clickableModifier = b_2.e(modifier, clickHandler, composer, 48)
        c1_2.j(
            c1_2.t(go.c_2.b_2.f), null, clickableModifier, 0,
            s_2.b.a(ka.c_2.b(l2_2.b(fontTextColor))),
            composer, (s_2.c shl 12) or 0x30, 8
        )
        if (y_2.c0()) {
            y_2.o0()
        }
    }
}

/**
 * Shows the create-task icon, a fixed gap, then the configure icon, all sized by titleIconSize and
 * tinted with fontTextColor.
 */
internal class GlanceContentActions(
    private val titleIconSize: Int,
    private val fontTextColor: Int,
    private val selectedCalendar: q2_2<Calendar>
) : (c0_2, v_2, Int) -> Unit {
    @k_2
    @p_2(applier = "androidx.glance.GlanceComposable")
    override fun invoke(row: c0_2, composer: v_2, changed: Int) {
        if (y_2.c0()) {
            y_2.p0(
                1037581724, changed, -1,
                "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaskWeekListAppWidget.kt:341)"
            )
        }
        val modifier = n0_2.a
        val iconModifier = e0_2.h(modifier, h_2.g(titleIconSize.toFloat()))
        // today_time is read from selectedCalendar while this content is composed, not at click
        // time, so a click sends the selection from the last composition.
        val parameters = arrayOf(
            d_2.a_2<String>("initial_route").b("create_task"),
            d_2.a_2<Long>("today_time").b(getSelectedCalendar(selectedCalendar).timeInMillis)
        )
        val createTaskModifier = b_2.c(iconModifier, j_2.c(MainActivity::class.java, t9.e_2.a(*parameters)))
        val createTaskImage = c1_2.t(go.c_2.b_2.i)
        val colorFilters = s_2.b
        val colorFilter = colorFilters.a(ka.c_2.b(l2_2.b(fontTextColor)))
        val colorFilterStable = s_2.c
        c1_2.j(createTaskImage, null, createTaskModifier, 0, colorFilter, composer, (colorFilterStable shl 12) or 0x30, 8)
        // A fixed 12f gap separates the two icons.
        h0_2.c(e0_2.k(modifier, h_2.g(12f)), composer, 0, 0)
        // The configure activity is opened with an empty parameter set, unlike the create-task
        // action.
        val configureModifier = b_2.c(
            e0_2.h(modifier, h_2.g(titleIconSize.toFloat())),
            j_2.c(TaskWeekListAppWidgetConfigureActivity::class.java, t9.e_2.a())
        )
        c1_2.j(
            c1_2.t(go.c_2.b_2.t), null, configureModifier, 0,
            colorFilters.a(ka.c_2.b(l2_2.b(fontTextColor))),
            composer, (colorFilterStable shl 12) or 0x30, 8
        )
        if (y_2.c0()) {
            y_2.o0()
        }
    }
}
