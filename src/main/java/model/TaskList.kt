package model

/**
 * The JSON that the Dart side writes for the older medium and large task lists (glance/TaskListContent,
 * glance/TaskListLargeGlanceAppWidget) under the key that `task_list_{medium,large}_key` names: the list's tasks and
 * the count shown beside its title (`maxItemCount` for the medium widget, `totalCount` for the large one).
 */
class TaskList(val tasks: List<Task>, val maxItemCount: Int?, val totalCount: Int?)
