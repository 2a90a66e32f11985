package com.melmezo.sm.glance.widget

import com.melmezo.sm.core.database.model.PlanEntity
import com.melmezo.sm.glance.canvasCircular_itqla9I
import d6.a0_2
import d6.h_2
import d6.i_2
import d6.z_2
import ea.a_2
import ea.b0_2
import ea.c0_2
import ea.e0_2
import ea.e_2
import ja.m_2
import ja.n_2
import n4.l2_2
import q3.h5_2
import q3.k_2
import q3.v_2
import s9.c1_2
import s9.c_2
import s9.n0_2

class PlanRowContent(
    private val planEntity: PlanEntity?,
    private val textSize: Int,
    private val fontTextColor: Int,
    private val mapDelegate: h5_2<Map<PlanEntity?, Long>>,
) : (c0_2, v_2, Int) -> Unit {

    @k_2
    override fun invoke(rowScope: c0_2, composer: v_2, changed: Int) {
        val modifier = n0_2.a
        val dotSize = 6f
        val sizedModifier = e0_2.h(modifier, h_2.g(dotSize))
        val canvasSize = i_2.b(h_2.g(dotSize), h_2.g(dotSize))
        val dotColor = planEntity?.color?.toInt() ?: 0xFF2196F3.toInt()
        // Colored dot drawn as the background image of a box
        val dotModifier = c_2.e(sizedModifier, c1_2.u(canvasCircular_itqla9I(canvasSize, dotColor)), 0, null, 6, null)
        val alignments = a_2.c
        e_2.d(
            dotModifier,
            alignments.e(),
            `ComposableSingletons$FocusStatisticsAppWidgetKt`.INSTANCE.`getLambda_4$app_release`(),
            composer,
            a_2.d shl 3 or 0x180,
            0
        )

        val name = planEntity?.name ?: "未分类"
        val fontSize = a0_2.m(textSize)
        val textColor = ka.c_2.b(l2_2.b(fontTextColor))
        val style = n_2(textColor, z_2.c(fontSize), null, null, null, null, null, 124, null)
        m_2.f(name, e0_2.n(ea.v_2.s(modifier, h_2.g(8f), 0.0f, 0.0f, 0.0f, 14, null)), style, 0, composer, 0, 8)

        b0_2.e(
            e0_2.c(modifier),
            alignments.j(),
            0,
            b4.c_2.e(
                445011140,
                true,
                PlanTimeLabels(planEntity, textSize, fontTextColor, mapDelegate),
                composer,
                54
            ) as (c0_2, v_2, Int) -> Unit,
            composer,
            3072,
            4
        )
    }

}
