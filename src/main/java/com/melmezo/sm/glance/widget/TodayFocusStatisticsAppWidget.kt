package com.melmezo.sm.glance.widget

import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.melmezo.sm.glance.AppWidgetGlanceStateDefinition

/**
 * 今日专注统计小组件 - 使用 Jetpack Glance
 */
class TodayFocusStatisticsAppWidget : GlanceAppWidget() {
    /**
     * Single mode renders one layout whatever size the widget is placed at.
     */
    override val sizeMode = SizeMode.Single
    
    override val stateDefinition = AppWidgetGlanceStateDefinition()
    
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // Supplies this widget's context as LocalContext, so content that reads LocalContext
            // gets the context passed to provideGlance.
            CompositionLocalProvider(LocalContext provides context) {
                TodayFocusStatisticsAppWidgetContent() 
            }
        }
    }
    
}
