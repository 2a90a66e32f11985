package com.melmezo.sm.glance.receiver

import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.melmezo.sm.glance.widget.FocusStatisticsAppWidget

/**
 * The focus statistics widget's receiver (named by AppWidgetUpdater, Constants and the widget plugin).
 */
class FocusStatisticsAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = FocusStatisticsAppWidget()
}
