// Stand-in for the home_widget Flutter package's generic Glance receiver (es.antonborri:home_widget is
// not served by any registry here): a GlanceAppWidgetReceiver typed by its widget.
package es.antonborri.home_widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

abstract class HomeWidgetGlanceWidgetReceiver<T : GlanceAppWidget> : GlanceAppWidgetReceiver() {
    abstract override val glanceAppWidget: T
}
