// TEMPORARY: replaced by the real receivers when the medium and large task lists (G2, G3) join; delete this file then.
// The widget settings channel, AppWidgetUpdater and Constants name these receivers. Neither is in the manifest.
package com.melmezo.sm.glance.receiver

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class TaskListMediumAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget get() = TODO("the medium task list (G2)")
}

class TaskListLargeAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget get() = TODO("the large task list (G3)")
}
