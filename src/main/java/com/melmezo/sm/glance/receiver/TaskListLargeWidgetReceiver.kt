package com.melmezo.sm.glance.receiver

import com.melmezo.sm.glance.TaskListLargeGlanceAppWidget
import unnamed.d_2

/**
 * 任务列表大尺寸小组件接收器
 */
class TaskListLargeWidgetReceiver : d_2<TaskListLargeGlanceAppWidget>() {
    val largeWidget = TaskListLargeGlanceAppWidget()
    /**
     * Every call yields the one widget instance this receiver created at construction.
     */
    override fun c(): TaskListLargeGlanceAppWidget = largeWidget
}
