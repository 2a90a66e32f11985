package com.melmezo.sm.glance.widget

import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.melmezo.sm.glance.AppWidgetGlanceStateDefinition

class FocusStatisticsAppWidget : GlanceAppWidget() {
    /**
     * A single layout is composed at the minimum size, so the statistics screen must fit the
     * smallest widget.
     */
    override val sizeMode = SizeMode.Single

    /**
     * Widget state is read through AppWidgetGlanceStateDefinition, not Glance's default
     * definition.
     */
    override val stateDefinition = AppWidgetGlanceStateDefinition()

    override suspend fun provideGlance(
        context: Context,
        id: GlanceId,
    ) {
        provideContent {
            CompositionLocalProvider(
                LocalContext provides context
            ) {
                AppGlanceTheme {
                    FocusStatisticsWidgetScreen()
                }
            }
        }
    }
}
