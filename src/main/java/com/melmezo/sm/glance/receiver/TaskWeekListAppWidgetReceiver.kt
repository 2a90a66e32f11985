package com.melmezo.sm.glance.receiver

import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.melmezo.sm.glance.widget.TaskWeekListAppWidget

/**
 * The week list widget's receiver (named by AppWidgetUpdater, Constants and the widget plugin).
 */
class TaskWeekListAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = TaskWeekListAppWidget()
}
