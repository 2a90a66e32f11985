/*
 * Persists the chosen date for one widget instance by running saveSelectedDate inside Glance's
 * state update, using this widget's state definition.
 */
package com.melmezo.sm.glance.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.updateAppWidgetState
import com.melmezo.sm.glance.AppWidgetGlanceStateDefinition
import java.util.Calendar

/**
 * 更新小组件中的选中日期状态
 * 
 * @param context 上下文
 * @param glanceId 小组件ID
 * @param calendar 要设置的日期
 */
suspend fun updateSelectedDateState(context: Context, glanceId: GlanceId, calendar: Calendar) {
    updateAppWidgetState(
        context,
        AppWidgetGlanceStateDefinition(),
        glanceId
    ) { state ->
        saveSelectedDate(state, calendar)
    }
}
