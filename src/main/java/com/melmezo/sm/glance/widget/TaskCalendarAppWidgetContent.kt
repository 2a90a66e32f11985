/*
 * Provides the given Context as LocalContext and applies the widget color scheme through
 * GlanceTheme before GlanceContent is composed, so the code inside can read both.
 */
package com.melmezo.sm.glance.widget

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext

import com.melmezo.sm.glance.theme.AppWidgetGlanceColorScheme

@Composable
fun TaskCalendarAppWidget.ProvideGlanceContent(context: Context) {
    val contextProvider = LocalContext
    CompositionLocalProvider(contextProvider provides context) {
        GlanceTheme(colors = AppWidgetGlanceColorScheme.colors) {
            GlanceContent()
        }
    }
}
