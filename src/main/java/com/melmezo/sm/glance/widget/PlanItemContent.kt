package com.melmezo.sm.glance.widget

import b4.c_2
import com.melmezo.sm.core.database.model.PlanEntity
import ea.a_2
import ea.b0_2
import ea.c0_2
import ea.e0_2
import q3.h5_2
import q3.k_2
import q3.v_2
import s9.n0_2

class PlanItemContent(
    private val planEntity: PlanEntity?,
    private val textSize: Int,
    private val fontTextColor: Int,
    private val mapDelegate: h5_2<Map<PlanEntity?, Long>>,
) : (c0_2, v_2, Int) -> Unit {

    @k_2
    override fun invoke(rowScope: c0_2, composer: v_2, changed: Int) {
        b0_2.e(
            e0_2.c(n0_2.a),
            0,
            a_2.c.i(),
            c_2.e(
                1203953760,
                true,
                PlanRowContent(planEntity, textSize, fontTextColor, mapDelegate),
                composer,
                54
            ) as (c0_2, v_2, Int) -> Unit,
            composer,
            3072,
            2
        )
    }

}
