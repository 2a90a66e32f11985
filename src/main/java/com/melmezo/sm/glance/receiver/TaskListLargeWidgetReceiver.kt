/*
 * Connects the home_widget Glance receiver to the large task-list widget.
 */
package com.melmezo.sm.glance.receiver

import com.melmezo.sm.glance.TaskListLargeGlanceAppWidget
import es.antonborri.home_widget.HomeWidgetGlanceWidgetReceiver

/**
 * 任务列表大尺寸小组件接收器
 */
class TaskListLargeAppWidgetReceiver : HomeWidgetGlanceWidgetReceiver<TaskListLargeGlanceAppWidget>() {
    val largeWidget = TaskListLargeGlanceAppWidget()
    /**
     * The getter returns largeWidget, which is built once with the receiver, instead of creating a
     * new widget on each read.
     */
    override val glanceAppWidget: TaskListLargeGlanceAppWidget get() = largeWidget
}
