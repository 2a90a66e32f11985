package com.melmezo.sm.glance.widget

import com.melmezo.sm.core.database.model.PlanEntity
import d6.a0_2
import d6.z_2
import ea.c0_2
import ja.m_2
import ja.n_2
import ka.c_2
import n4.j2_2
import n4.l2_2
import q3.h5_2
import q3.k_2
import q3.v_2

class PlanTimeLabels(
    private val planEntity: PlanEntity?,
    private val textSize: Int,
    private val fontTextColor: Int,
    private val mapDelegate: h5_2<Map<PlanEntity?, Long>>,
) : (c0_2, v_2, Int) -> Unit {

    @k_2
    override fun invoke(rowScope: c0_2, composer: v_2, changed: Int) {
        val durationTime = planListMap(mapDelegate)[planEntity] ?: 0L
        val minutes = durationTime / 60

        composer.t0(-408624580)
        // The hour part is only shown from a full hour on
        if (minutes >= 60L) {
            val text = "${minutes / 60}h"
            val fontSize = a0_2.m(textSize)
            val textColor = c_2.b(j2_2.w(l2_2.b(fontTextColor), 0.8f, 0.0f, 0.0f, 0.0f, 14, null))
            m_2.f(text, null, n_2(textColor, z_2.c(fontSize), null, null, null, null, null, 124, null), 0, composer, 0, 10)
        }
        composer.l0()

        val text = "${minutes % 60}m"
        val fontSize = a0_2.m(textSize)
        val textColor = c_2.b(j2_2.w(l2_2.b(fontTextColor), 0.8f, 0.0f, 0.0f, 0.0f, 14, null))
        m_2.f(text, null, n_2(textColor, z_2.c(fontSize), null, null, null, null, null, 124, null), 0, composer, 0, 10)
    }
}
