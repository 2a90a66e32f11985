package com.melmezo.sm.glance.receiver

import com.melmezo.sm.glance.TaskListMediumGlanceAppWidget
import unnamed.d_2

/**
 * 任务列表中尺寸小组件接收器
 */
class TaskListMediumWidgetReceiver : d_2<TaskListMediumGlanceAppWidget>() {
    val mediumWidget = TaskListMediumGlanceAppWidget()
    /**
     * Hands back the single widget built with this receiver, never a new one.
     */
    override fun c(): TaskListMediumGlanceAppWidget = mediumWidget
}
