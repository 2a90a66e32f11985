package model

/** The older calendar widget's JSON under `calendar_task_list` (glance/TaskCalendarGlanceAppWidget). */
class CalendarTaskList(val tasks: List<CalendarTask>)
