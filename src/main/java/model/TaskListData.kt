package model

/** The older task-list widget's JSON (glance/TaskListGlanceAppWidget): the list's tasks and the index it shows. */
class TaskListData(val selectedIndex: Int?, val tasks: List<TaskItem>)
