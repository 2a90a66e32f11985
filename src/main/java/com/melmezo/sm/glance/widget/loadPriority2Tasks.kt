package com.melmezo.sm.glance.widget

import com.melmezo.sm.core.data.TaskRepository
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.glance.model.TaskFilter
import com.melmezo.sm.glance.model.TaskSort

/**
 * 根据加载参数查询优先级 2 的任务列表。
 *
 * @param taskRepository 任务仓库，提供按优先级查询的能力。
 * @param filter 当前筛选条件的 Ref 容器。
 * @param sort 当前排序方式的 Ref 容器。
 * @param startDateTime 查询起始时间戳的 Ref 容器。
 * @param endDateTime 查询结束时间戳的 Ref 容器。
 * @param showCompleted 是否包含已完成的任务。
 * @return 优先级 2 的任务列表，最多 20 条
 */
internal suspend fun loadPriority2Tasks(
    taskRepository: TaskRepository,
    filter: TaskFilter?,
    sort: TaskSort?,
    startDateTime: Long?,
    endDateTime: Long?,
    showCompleted: Boolean
): List<TaskEntity> = TaskListAppWidgetKt.limitTasksForWidget(
    taskRepository.getTaskListByPriority(
        2,
        filter,
        sort,
        startDateTime,
        endDateTime,
        if (showCompleted) null else 0
    ),
    20
)
