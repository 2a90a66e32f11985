package com.melmezo.sm.glance.receiver

import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.melmezo.sm.glance.widget.TaskCalendarListAppWidget

/**
 * The calendar with a day list widget's receiver (named by AppWidgetUpdater, Constants and the widget plugin).
 */
class TaskCalendarListAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = TaskCalendarListAppWidget()
}
