/*
 * Wraps the task list in GlanceTheme with the app widget colour scheme, which GlanceTheme.colors
 * lookups below then return.
 */
package com.melmezo.sm.glance

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceTheme
import com.melmezo.sm.glance.theme.AppWidgetGlanceColorScheme as ColorSchemeProvider

@Composable
fun TaskListThemedContent(context: Context) {
    GlanceTheme(
        colors = ColorSchemeProvider.colors
    ) {
        TaskListContent(context)
    }
}
