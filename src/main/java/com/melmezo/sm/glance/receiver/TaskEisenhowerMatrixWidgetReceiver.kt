package com.melmezo.sm.glance.receiver

import com.melmezo.sm.glance.TaskEisenhowerMatrixAppWidget
import unnamed.d_2

/**
 * 四象限矩阵小组件接收器
 */
class TaskEisenhowerMatrixWidgetReceiver : d_2<TaskEisenhowerMatrixAppWidget>() {
    val eisenhowerWidget = TaskEisenhowerMatrixAppWidget()
    /**
     * Returns the same widget instance on every call, built once per receiver.
     */
    override fun c(): TaskEisenhowerMatrixAppWidget = eisenhowerWidget
}
