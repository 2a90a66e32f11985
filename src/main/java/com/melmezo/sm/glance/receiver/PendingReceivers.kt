// TEMPORARY: replaced by the real receivers at merge; delete this file then.
// The widget settings channel, AppWidgetUpdater and Constants name these receivers; their widgets come from other
// branches. None is in the manifest here.
package com.melmezo.sm.glance.receiver

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class TaskListSmallAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget get() = TODO("comes from the task-list branch")
}

class TaskListMediumAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget get() = TODO("comes from the task-list branch")
}

class TaskListLargeAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget get() = TODO("comes from the task-list branch")
}

class TaskEisenhowerMatrixAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget get() = TODO("comes from the task-list branch")
}

class TaskCalendarAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget get() = TODO("comes from the calendar branch")
}

class TaskCalendarListAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget get() = TODO("comes from the calendar branch")
}

class TaskWeekListAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget get() = TODO("comes from the calendar branch")
}

class FocusAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget get() = TODO("comes from the focus-widgets branch")
}

class FocusStatisticsAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget get() = TODO("comes from the focus-widgets branch")
}

class TodayFocusStatisticsAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget get() = TODO("comes from the focus-widgets branch")
}
