/*
 * Connects the home_widget Glance receiver to the medium task-list widget.
 */
package com.melmezo.sm.glance.receiver

import com.melmezo.sm.glance.TaskListMediumGlanceAppWidget
import es.antonborri.home_widget.HomeWidgetGlanceWidgetReceiver

/**
 * 任务列表中尺寸小组件接收器
 */
class TaskListMediumAppWidgetReceiver : HomeWidgetGlanceWidgetReceiver<TaskListMediumGlanceAppWidget>() {
    /**
     * There is one widget per receiver instance, and the glanceAppWidget getter below returns this
     * same object each time.
     */
    val mediumWidget = TaskListMediumGlanceAppWidget()
    override val glanceAppWidget: TaskListMediumGlanceAppWidget get() = mediumWidget
}
