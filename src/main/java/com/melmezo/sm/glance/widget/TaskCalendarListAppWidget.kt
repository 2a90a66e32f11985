package com.melmezo.sm.glance.widget

import android.content.Context

import androidx.compose.runtime.CompositionLocalProvider
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent

import com.melmezo.sm.glance.AppWidgetGlanceStateDefinition
import com.melmezo.sm.glance.theme.AppWidgetGlanceColorScheme

class TaskCalendarListAppWidget : GlanceAppWidget() {
    /**
     * Single mode composes one layout using the widget's minimum size, not one per reported size.
     */
    override val sizeMode = SizeMode.Single
    override val stateDefinition = AppWidgetGlanceStateDefinition()

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            val contextProvider = LocalContext
            // Same context and theme wrapping as ProvideGlanceContent, except the content also
            // receives this widget's id.
            CompositionLocalProvider(contextProvider provides context) {
                // create your AppWidget here
                GlanceTheme(colors = AppWidgetGlanceColorScheme.colors) {
                    GlanceContent(id)
                }
            }
        }
    }
}
