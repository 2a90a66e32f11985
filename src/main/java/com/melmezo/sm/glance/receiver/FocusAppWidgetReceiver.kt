package com.melmezo.sm.glance.receiver

import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.melmezo.sm.glance.widget.FocusAppWidget

/**
 * The focus timer widget's receiver (named by AppWidgetUpdater and the widget plugin).
 */
class FocusAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = FocusAppWidget()
}
