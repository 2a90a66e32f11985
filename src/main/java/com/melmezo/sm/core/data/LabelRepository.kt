/*
 * Passes an optional time range to LabelDao and returns each label's accumulated focus time in
 * whatever form the DAO gives.
 */
package com.melmezo.sm.core.data

import com.melmezo.sm.core.database.dao.LabelDao
import javax.inject.Inject

class LabelRepository @Inject constructor(private val labelDao: LabelDao) {
    /**
     * 获取所有标签及其累计专注时间
     */
    fun getLabelTotalFocusTime(
        startTime: Long? = null,
        endTime: Long? = null
    ) = labelDao.getLabelTotalFocusTime(startTime, endTime)
}
