package com.melmezo.sm.glance.widget

import android.content.Context
import androidx.glance.appwidget.j_2
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.y_2
import com.melmezo.sm.glance.AppWidgetGlanceStateDefinition
import q3.h0_2
import s9.b0_2
import s9.m0_2

class TaskWeekListAppWidget : j_2() {
    override suspend fun provideGlance(context: Context, id: m0_2) {

        // Every widget id gets the same content, wrapped in the context-built outer layer.
        provideContent {
            h0_2.b(b0_2.n().f(context)) {
                TaskWeekListAppWidgetContent()
            }
        }
    }

    /**
     * Widget state is read and stored through AppWidgetGlanceStateDefinition.
     */
    override val stateDefinition: AppWidgetGlanceStateDefinition = AppWidgetGlanceStateDefinition()

    override val sizeMode: y_2.a_2
        get() = y_2.a_2.a
}
