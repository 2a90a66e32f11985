/*
 * Connects the home_widget Glance receiver to the Eisenhower matrix widget it serves.
 */
package com.melmezo.sm.glance.receiver

import com.melmezo.sm.glance.widget.TaskEisenhowerMatrixAppWidget
import es.antonborri.home_widget.HomeWidgetGlanceWidgetReceiver

/**
 * 四象限矩阵小组件接收器
 */
class TaskEisenhowerMatrixAppWidgetReceiver : HomeWidgetGlanceWidgetReceiver<TaskEisenhowerMatrixAppWidget>() {
    val eisenhowerWidget = TaskEisenhowerMatrixAppWidget()
    /**
     * The getter returns the stored field, so every read gives the same widget instance.
     */
    override val glanceAppWidget: TaskEisenhowerMatrixAppWidget get() = eisenhowerWidget
}
