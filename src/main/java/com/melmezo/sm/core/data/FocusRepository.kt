/*
 * Passes focus-time queries straight to FocusDao: the full focus list, totals grouped by label,
 * task or plan, and an overall total. The grouped totals and the overall total take optional start
 * and end timestamps, and none of the results are changed on the way through.
 */
package com.melmezo.sm.core.data

import com.melmezo.sm.core.database.dao.FocusDao
import com.melmezo.sm.core.database.model.FocusEntity
import com.melmezo.sm.core.database.model.LabelEntity
import com.melmezo.sm.core.database.model.PlanEntity
import com.melmezo.sm.core.database.model.TaskEntity
import javax.inject.Inject

class FocusRepository @Inject constructor(private val focusDao: FocusDao) {

    fun getFocusList(): List<FocusEntity> = focusDao.getFocusList()

    /**
     * 获取指定时间范围内按标签的专注时间统计
     */
    fun getFocusTimeByLabel(startTime: Long? = null, endTime: Long? = null): Map<LabelEntity?, Long> {
        return focusDao.getFocusTimeByLabel(startTime, endTime)
    }

    /**
     * 获取指定时间范围内按任务的专注时间统计
     */
    fun getFocusTimeByTask(startTime: Long? = null, endTime: Long? = null): Map<TaskEntity?, Long> {
        return focusDao.getFocusTimeByTask(startTime, endTime)
    }

    /**
     * The plan total works the same way as the label and task totals. Both bounds default to null
     * and go to the DAO unchanged. The map key is nullable, so a null entry comes back whenever
     * the DAO returns one.
     */
    fun getFocusTimeByPlan(startTime: Long? = null, endTime: Long? = null): Map<PlanEntity?, Long> {
        return focusDao.getFocusTimeByPlan(startTime, endTime)
    }

    /**
     * 获取总专注时间
     * @param startTime 可选的开始时间戳
     * @param endTime 可选的结束时间戳
     */
    fun getTotalFocusTime(startTime: Long? = null, endTime: Long? = null): Long {
        return focusDao.getTotalFocusTime(startTime, endTime)
    }
}
