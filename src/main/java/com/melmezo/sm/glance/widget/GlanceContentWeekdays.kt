package com.melmezo.sm.glance.widget

import android.content.SharedPreferences
import com.melmezo.sm.glance.safeGetInt
import d6.a0_2
import d6.z_2
import ea.a_2
import ea.c0_2
import ea.e_2
import app.widget.c_2
import ja.m_2
import ja.n_2
import n4.l2_2
import q3.k_2
import q3.p_2
import q3.v_2
import q3.y_2
import s9.b0_2
import s9.n0_2

/**
 * Renders seven weekday labels across the row, in the order picked by the week start setting.
 */
internal class GlanceContentWeekdays(
    private val preferences: SharedPreferences,
    private val calendarTextSize: Int,
    private val fontTextColor: Int
) : (c0_2, v_2, Int) -> Unit {
    @k_2
    @p_2(applier = "androidx.glance.GlanceComposable")
    override fun invoke(row: c0_2, composer: v_2, changed: Int) {
        if (y_2.c0()) {
            y_2.p0(
                -1466768520, changed, -1,
                "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous>.<anonymous> (TaskWeekListAppWidget.kt:366)"
            )
        }
        // Only the value 1 selects the second order, where k0 moves from first to last and the
        // other six keep their order; a missing key falls back to 0, and any other value gives the
        // default order.
        val weekdays = if (preferences.safeGetInt("week_list_week_start", 0) == 1)
            listOf(
                c_2.g_2.U, c_2.g_2.M0, c_2.g_2.R0, c_2.g_2.C0,
                c_2.g_2.J, c_2.g_2.g0, c_2.g_2.k0
            )
        else
            listOf(
                c_2.g_2.k0, c_2.g_2.U, c_2.g_2.M0, c_2.g_2.R0,
                c_2.g_2.C0, c_2.g_2.J, c_2.g_2.g0
            )
        // Every label gets the same modifier and alignment; only the resource id differs between
        // them.
        weekdays.forEach { resId ->
            e_2.d(
                row.a(n0_2.a), a_2.c.e(),
                b4.c_2.e(
                    1720407150, true,
                    GlanceContentWeekdayLabel(resId, calendarTextSize, fontTextColor),
                    composer, 54
                ),
                composer, (a_2.d shl 3) or 0x180, 0
            )
        }
        if (y_2.c0()) {
            y_2.o0()
        }
    }
}

/**
 * Draws one weekday name from a string resource at calendarTextSize, tinted with fontTextColor.
 */
internal class GlanceContentWeekdayLabel(
    private val resId: Int,
    private val calendarTextSize: Int,
    private val fontTextColor: Int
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
                1720407150, changed, -1,
                "com.melmezo.sm.glance.widget.GlanceContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaskWeekListAppWidget.kt:392)"
            )
        }
        val text = composer.n(b0_2.n()).getString(resId)
        val fontSize = a0_2.m(calendarTextSize)
        val fontWeight = ja.e_2.b.a()
        val color = ka.c_2.b(l2_2.b(fontTextColor))
        m_2.f(
            text, null,
            n_2(color, z_2.c(fontSize), null, null, ja.e_2.f(fontWeight), null, null, 108, null),
            0, composer, 0, 10
        )
        if (y_2.c0()) {
            y_2.o0()
        }
    }
}
