package com.melmezo.sm.glance.model

/**
 * Field a task list is sorted by. Gson reads it by constant name from the stored sort JSON.
 */
enum class TaskSortType {
    START_TIME,
    DUE_TIME,
    TASK_NAME,
    PLAN,
    LABEL,
    PRIORITY
}
