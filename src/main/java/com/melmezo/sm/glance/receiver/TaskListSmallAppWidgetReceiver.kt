package com.melmezo.sm.glance.receiver

import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.melmezo.sm.glance.widget.TaskListSmallAppWidget

/**
 * The small task list widget's receiver (named by AppWidgetUpdater, Constants and the widget plugin).
 */
class TaskListSmallAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = TaskListSmallAppWidget()
}
