package com.melmezo.sm.glance.receiver

import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.melmezo.sm.glance.widget.TodayFocusStatisticsAppWidget

/**
 * The today focus statistics widget's receiver (named by AppWidgetUpdater, Constants and the widget plugin).
 */
class TodayFocusStatisticsAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = TodayFocusStatisticsAppWidget()
}
