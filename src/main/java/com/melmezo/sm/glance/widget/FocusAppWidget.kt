package com.melmezo.sm.glance.widget

import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.melmezo.sm.glance.AppWidgetGlanceStateDefinition

class FocusAppWidget : GlanceAppWidget() {
    /**
     * SizeMode.Single composes one layout at the widget's minimum size, which is then used at
     * every size.
     */
    override val sizeMode = SizeMode.Single

    override val stateDefinition = AppWidgetGlanceStateDefinition()

    override suspend fun provideGlance(
        context: Context,
        id: GlanceId,
    ) {
        provideContent {
            // Binds LocalContext to the context passed to provideGlance.
            CompositionLocalProvider(
                LocalContext provides context
            ) {
                AppGlanceTheme {
                    FocusWidgetScreen()
                }
            }
        }
    }
}
