/*
 * Declares the Glance medium task list widget. SizeMode.Single renders one layout per widget, the
 * state definition supplies the preferences that TaskListContent reads via currentState, and
 * provideGlance composes TaskListRootContent with the given context.
 */
package com.melmezo.sm.glance

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.melmezo.sm.glance.AppWidgetGlanceStateDefinition as HomeWidgetGlanceStateDefinition

/** @brief
 * 继承自 [GlanceAppWidget]。
 * 这是基于 Jetpack Glance 框架的中号任务列表小组件，用于定义小组件的具体内容和行为。
 */
class TaskListMediumGlanceAppWidget : GlanceAppWidget() {

    override val sizeMode: SizeMode = SizeMode.Single

    override val stateDefinition = HomeWidgetGlanceStateDefinition()

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            TaskListRootContent(context)
        }
    }
}
