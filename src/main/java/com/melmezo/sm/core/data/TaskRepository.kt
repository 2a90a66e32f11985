/*
 * Reads tasks through TaskDao and handles completing and reopening them. Completing a repeating
 * task first stores its next future occurrence, with copies of the subtasks, before the DAO marks
 * the original done. Listing by time range expands repeating tasks into occurrences and tests
 * single tasks against the range; the range is in milliseconds and the task times in seconds. The
 * other methods pass their arguments straight to the DAO.
 */
package com.melmezo.sm.core.data

import com.melmezo.sm.core.database.dao.TaskDao
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.core.database.model.extensions.getEndCalendar
import com.melmezo.sm.core.database.model.extensions.getRecurringTasksByTimeRange
import com.melmezo.sm.core.database.model.extensions.getRepeatEndCalendar
import com.melmezo.sm.core.database.model.extensions.getStartCalendar
import com.melmezo.sm.glance.model.TaskFilter
import com.melmezo.sm.glance.model.TaskSort
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject

class TaskRepository @Inject constructor(
    private val taskDao: TaskDao
) {
    fun getTask(id: String) = taskDao.getTask(id)
    
    /**
     * 统计符合条件的任务数量
     */
    fun count(
        filter: TaskFilter?,
        startDateTime: Long? = null,
        endDateTime: Long? = null,
        completed: Int? = null
    ): Int {
        return taskDao.count(filter, startDateTime, endDateTime, completed)
    }

    /**
     * 完成一个任务
     *
     */
    fun completeTask(taskId: String): Boolean {
        // 直接从数据库获取任务
        val task = taskDao.getTask(taskId)
        // 任务不存在或状态为负值时直接返回
        if ((task?.completionStatus ?: -1) < 0) return true
        // 当且仅当下一项任务不为空的时候才会被打开
        var nextTask: TaskEntity? = null
        // 只要是重复任务，不论什么时候都是新的任务（不存在的任务生成并随时打开），当且仅当该任务为重复任务并且存在，才会继续流转
        if (task?.repeat?.id != null && task.repeat.repeatType != 0) {
            // Occurrences are generated from the task's start, falling back to its end, and then
            // to the current time when it has neither.
            val now =
                task.getStartCalendar()
                    ?: task.getEndCalendar()
                    ?: Calendar.getInstance()
            // When the repeat has no end date, the search window stops ten years ahead.
            val end =
                task.getRepeatEndCalendar() ?: Calendar.getInstance().apply { add(Calendar.YEAR, 10) }
            // Example: a daily task dated Monday and completed on Thursday morning yields
            // occurrences from Monday onward. Monday to Wednesday are dropped as past, and the
            // first one left is Thursday if its start has not passed, otherwise Friday.
            val list = task.getRecurringTasksByTimeRange(now, end)
            // Taken once, so every occurrence is compared against the same instant. Past
            // occurrences are dropped, then the first one after the completed occurrence is taken.
            val cNow = Calendar.getInstance()
            // 便利一下当前获取到的日程，不能是过去的任务
            nextTask =
                list.filter {
                    (it.getStartCalendar()
                        ?: it.getEndCalendar()
                            ?: cNow) >= cNow
                }.firstOrNull { (it.startTime ?: it.endTime ?: 0L) > (task.startTime ?: task.endTime ?: 0L) }
                    ?.apply {
                        // 按次数结束的重复任务，剩余次数减一
                        if (repeat?.repeatEndType == 2) {
                            // A null count counts as one and becomes zero; a count of 3 becomes 2
                            // on the new occurrence.
                            repeat.repeatCount = (repeat.repeatCount ?: 1) - 1
                        }
                    }
            if (nextTask != null) {
                taskDao.insertTask(nextTask)
                // Subtasks of the completed task are copied under the new occurrence. Each copy
                // gets a fresh id, keeps its own times, and has status 0 and priority 0.
                val children = taskDao.getChildrenTasks(taskId)
                val childrenList = mutableListOf<TaskEntity>()
                if (children.isNotEmpty()) {
                    for (child in children) {
                        val id = UUID.randomUUID().toString()
                        childrenList.add(
                            TaskEntity(
                                id = id,
                                name = child.name,
                                startTime = child.startTime,
                                endTime = child.endTime,
                                completionStatus = 0,
                                priorityId = 0,
                                parentId = nextTask.id,
                            ),
                        )
                    }
                    taskDao.insertSubTasks(nextTask.id, childrenList)
                }
            }
        }
        // Returns the DAO's result for completing the original. A missing task, or one with a
        // negative status, returns true earlier and never gets here.
        return taskDao.completeTask(taskId)
    }

    fun openTask(taskId: String): Boolean {
        val task = taskDao.getTask(taskId)
        // A task already at status 0 reports success without a write; a missing task still goes to
        // the DAO.
        if (task != null) if (task.completionStatus == 0) return true
        return taskDao.openTask(taskId)
    }

    fun getTasks(
        filter: TaskFilter? = null,
        sort: TaskSort? = null,
        startDateTime: Long? = null,
        endDateTime: Long? = null,
        completed: Int? = null
    ): List<TaskEntity> {
        return taskDao.getTaskList(filter, sort, startDateTime, endDateTime, completed)
    }

    fun getTaskListByTimeRange(
        status: Int? = null,
        startTime: Long,
        endTime: Long,
        sort: TaskSort?,
    ): List<TaskEntity> {
        val list = taskDao.getTaskListByTimeRange(status, startTime, endTime, sort)
        val result = mutableListOf<TaskEntity>()
        for (task in list) {
            // The !! below rely on a non-null calendar meaning that the matching time field is
            // set.
            val taskStartCalendar = task.getStartCalendar()
            val taskEndCalendar = task.getEndCalendar()
            // A repeating task is replaced by its occurrences within the range; the stored task
            // itself is not added.
            if (task.repeat != null) {
                val sCalendar = Calendar.getInstance().apply { timeInMillis = startTime }
                val eCalendar = Calendar.getInstance().apply { timeInMillis = endTime }
                result.addAll(task.getRecurringTasksByTimeRange(sCalendar, eCalendar))
            } else if (taskStartCalendar != null && taskEndCalendar != null) {
                // The millisecond bounds are divided down to seconds. A task with both times is
                // kept if it overlaps the range: for 0..86,400,000 ms, a task running from 86,000
                // to 90,000 s is kept.
                if (task.startTime!! <= endTime / 1000 && task.endTime!! >= startTime / 1000) {
                    result.add(task)
                }
            } else if (taskStartCalendar != null) {
                if (task.startTime!! >= startTime / 1000 && task.startTime!! <= endTime / 1000) {
                    result.add(task)
                }
            } else if (taskEndCalendar != null) {
                // A single time must fall inside the range, inclusive; tasks with neither time are
                // never returned.
                if (task.endTime!! >= startTime / 1000 && task.endTime!! <= endTime / 1000) {
                    result.add(task)
                }
            }
        }
        return result
    }

    /**
     * 按优先级获取任务列表
     */
    fun getTaskListByPriority(
        priority: Int,
        filter: TaskFilter? = null,
        sort: TaskSort? = null,
        startTime: Long? = null,
        endTime: Long? = null,
        status: Int? = null
    ): List<TaskEntity> {
        return taskDao.getTaskListByPriority(priority, filter, sort, startTime, endTime, status)
    }
}
