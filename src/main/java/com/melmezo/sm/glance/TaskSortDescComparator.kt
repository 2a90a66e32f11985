/*
 * Orders tasks descending by the field that the sort order's id selects, defaulting to creation
 * time, by passing the other task's value first to compareValues.
 */
package com.melmezo.sm.glance

import model.Task
import model.TaskSortOrder

class TaskSortDescComparator(private val sortOrder: TaskSortOrder) : Comparator<Task> {
    override fun compare(task: Task, other: Task): Int {
        // With the arguments swapped, null fields sort last, after every task that has a value.
        return compareValues(
            when (sortOrder.id) {
                TaskSortOrder.createdTime.id -> other.createdAt
                TaskSortOrder.dueDate.id -> other.dueDate
                TaskSortOrder.priority.id -> other.priority
                TaskSortOrder.title.id -> other.title
                else -> other.createdAt
            },
            when (sortOrder.id) {
                TaskSortOrder.createdTime.id -> task.createdAt
                TaskSortOrder.dueDate.id -> task.dueDate
                TaskSortOrder.priority.id -> task.priority
                TaskSortOrder.title.id -> task.title
                else -> task.createdAt
            }
        )
    }
}
