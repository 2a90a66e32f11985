/*
 * Fills the widget's Eisenhower matrix state by running the four priority loads at the same time
 * on the Default dispatcher. Each load gets the same filter, sort, date range and completed flag,
 * and the results are gathered into one EisenhowerMatrixData.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.MutableState
import com.melmezo.sm.core.data.TaskRepository
import com.melmezo.sm.glance.model.TaskFilter
import com.melmezo.sm.glance.model.TaskSort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun loadEisenhowerMatrixData(
    state: MutableState<EisenhowerMatrixData>,
    taskRepository: TaskRepository,
    filter: TaskFilter?,
    sort: TaskSort?,
    startDateTime: Long?,
    endDateTime: Long?,
    showCompleted: Boolean
) {
    // withContext returns only after all four awaits finish. If any load throws, its siblings are
    // cancelled and state is left unchanged.
    val data = withContext(Dispatchers.Default) {
        val q1 = async { loadPriority1Tasks(taskRepository, filter, sort, startDateTime, endDateTime, showCompleted) }
        val q3 = async { loadPriority3Tasks(taskRepository, filter, sort, startDateTime, endDateTime, showCompleted) }
        val q2 = async { loadPriority2Tasks(taskRepository, filter, sort, startDateTime, endDateTime, showCompleted) }
        val q4 = async { loadPriority4Tasks(taskRepository, filter, sort, startDateTime, endDateTime, showCompleted) }

        EisenhowerMatrixData(
            q1 = q1.await(),
            q2 = q2.await(),
            q3 = q3.await(),
            q4 = q4.await()
        )
    }
    // State is assigned once with the finished matrix, so readers never see a partly filled grid.
    state.value = data
}
