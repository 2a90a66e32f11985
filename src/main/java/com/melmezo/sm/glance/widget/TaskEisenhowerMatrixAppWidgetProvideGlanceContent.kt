/*
 * Renders a TaskEisenhowerMatrixAppWidget's GlanceContent with the given Context supplied as
 * Compose's LocalContext and the app widget colour scheme applied.
 */
package com.melmezo.sm.glance.widget

import android.content.Context
import com.melmezo.sm.glance.theme.AppWidgetGlanceColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.glance.GlanceTheme
import androidx.compose.ui.platform.LocalContext

internal class TaskEisenhowerMatrixAppWidgetProvideGlanceContent(private val context: Context,private val widget:TaskEisenhowerMatrixAppWidget) {

    @Composable
    operator fun invoke() {
        // Nesting order matters: the context-built wrapper encloses the color scheme, which
        // encloses GlanceContent.
        CompositionLocalProvider(LocalContext provides context) {

            // GlanceTheme receives AppWidgetGlanceColorScheme.colors, so GlanceTheme colour
            // lookups inside GlanceContent resolve to this scheme.
            GlanceTheme(AppWidgetGlanceColorScheme.colors) {

                widget.GlanceContent()
            }
        }
    }
}
