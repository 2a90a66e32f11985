/*
 * Orders tasks ascending by the field that the sort order's id selects, falling back to creation
 * time for unknown ids.
 */
package com.melmezo.sm.glance

import model.Task
import model.TaskSortOrder

class TaskSortAscComparator(private val sortOrder: TaskSortOrder) : Comparator<Task> {
    override fun compare(task: Task, other: Task): Int {
        // compareValues treats null as smaller than any value, so tasks missing the chosen field
        // come first.
        return compareValues(
            when (sortOrder.id) {
                TaskSortOrder.createdTime.id -> task.createdAt
                TaskSortOrder.dueDate.id -> task.dueDate
                TaskSortOrder.priority.id -> task.priority
                TaskSortOrder.title.id -> task.title
                else -> task.createdAt
            },
            when (sortOrder.id) {
                TaskSortOrder.createdTime.id -> other.createdAt
                TaskSortOrder.dueDate.id -> other.dueDate
                TaskSortOrder.priority.id -> other.priority
                TaskSortOrder.title.id -> other.title
                else -> other.createdAt
            }
        )
    }
}
