/*
 * Wraps PlanDao's per-plan focus-time total and forwards the optional start and end timestamps
 * unchanged.
 */
package com.melmezo.sm.core.data

import com.melmezo.sm.core.database.dao.PlanDao
import javax.inject.Inject

class PlanRepository @Inject constructor(
    private val planDao: PlanDao,
) {
    fun getPlanTotalFocusTime(startTime: Long? = null, endTime: Long? = null) =
        planDao.getPlanTotalFocusTime(startTime, endTime)
}
