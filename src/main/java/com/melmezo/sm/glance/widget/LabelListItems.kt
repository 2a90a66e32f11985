package com.melmezo.sm.glance.widget

import b4.c_2
import com.melmezo.sm.core.database.model.LabelEntity
import ea.b0_2
import ea.c0_2
import ea.e0_2
import q3.h5_2
import q3.k_2
import q3.v_2
import s9.n0_2
import x9.h_2

class LabelListItems(
    private val mapDelegate: h5_2<Map<LabelEntity?, Long>>,
    private val textSize: Int,
    private val fontTextColor: Int,
) : (h_2, Int, v_2, Int) -> Unit {

    @k_2
    override fun invoke(items: h_2, index: Int, composer: v_2, changed: Int) {
        val label = labelListMap(mapDelegate).keys.toList()[index]
        b0_2.e(
            ea.v_2.q(e0_2.c(n0_2.a), 0.0f, d6.h_2.g(2f), 1, null),
            0,
            0,
            c_2.e(
                851053,
                true,
                LabelItemContent(label, textSize, fontTextColor, mapDelegate),
                composer,
                54
            ) as (c0_2, v_2, Int) -> Unit,
            composer,
            3072,
            6
        )
    }

}
