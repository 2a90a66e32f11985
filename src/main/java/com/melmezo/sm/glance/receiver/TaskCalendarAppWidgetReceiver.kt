package com.melmezo.sm.glance.receiver

import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.melmezo.sm.glance.widget.TaskCalendarAppWidget

/**
 * The calendar month widget's receiver (named by AppWidgetUpdater, Constants and the widget plugin).
 */
class TaskCalendarAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = TaskCalendarAppWidget()
}
