package com.melmezo.sm.glance.widget

import androidx.compose.runtime.MutableState
import com.melmezo.sm.core.data.TaskRepository
import com.melmezo.sm.glance.model.TaskFilter
import com.melmezo.sm.glance.model.TaskSort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Loads all four quadrants concurrently off the main thread and publishes them together, so a
 * half-filled matrix is never shown.
 */
internal suspend fun loadEisenhowerMatrixData(
    state: MutableState<EisenhowerMatrixData>,
    taskRepository: TaskRepository,
    filter: TaskFilter,
    sort: TaskSort,
    startDateTime: Long,
    endDateTime: Long,
    showCompleted: Boolean
) {
    // Child failure cancels the other loads and leaves state unchanged; start order is irrelevant
    // because await picks each quadrant by name.
    val data = withContext(Dispatchers.Default) {
        val q1 = async { loadQ1Tasks(taskRepository, filter, sort, startDateTime, endDateTime, showCompleted) }
        val q3 = async { loadQ3Tasks(taskRepository, filter, sort, startDateTime, endDateTime, showCompleted) }
        val q2 = async { loadQ2Tasks(taskRepository, filter, sort, startDateTime, endDateTime, showCompleted) }
        val q4 = async { loadQ4Tasks(taskRepository, filter, sort, startDateTime, endDateTime, showCompleted) }

        EisenhowerMatrixData(
            q1Tasks = q1.await(),
            q2Tasks = q2.await(),
            q3Tasks = q3.await(),
            q4Tasks = q4.await()
        )
    }
    // Written only after every quadrant has finished loading.
    state.value = data
}
