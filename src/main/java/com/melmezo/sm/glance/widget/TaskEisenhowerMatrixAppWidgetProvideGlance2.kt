package com.melmezo.sm.glance.widget

import android.content.Context
import com.melmezo.sm.glance.theme.AppWidgetGlanceColorScheme
import q3.h0_2
import q3.k_2
import s9.b0_2
import s9.r0_2

internal class TaskEisenhowerMatrixAppWidgetProvideGlance2(private val context: Context,private val widget:TaskEisenhowerMatrixAppWidget) {

    @k_2
    operator fun invoke() {
        // Nesting order matters: the context-built wrapper encloses the color scheme, which
        // encloses GlanceContent.
        h0_2.b(b0_2.n().f(context)) {

            r0_2.b(AppWidgetGlanceColorScheme.colors) {

                widget.GlanceContent()
            }
        }
    }
}
