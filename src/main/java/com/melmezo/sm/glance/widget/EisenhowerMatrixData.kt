/*
 * Bundles four lists of TaskEntity, q1 to q4, into one data class; any list not passed in starts
 * empty.
 */
package com.melmezo.sm.glance.widget

import com.melmezo.sm.core.database.model.TaskEntity

data class EisenhowerMatrixData(
    val q1: List<TaskEntity> = emptyList(),
    val q2: List<TaskEntity> = emptyList(),
    val q3: List<TaskEntity> = emptyList(),
    val q4: List<TaskEntity> = emptyList()
)
