/*
 * When a calendar widget action fires with a month value, stores that month in the
 * HomeWidgetPlugin preferences and then opens MainActivity through a change_month URI that carries
 * the same month.
 */
package com.melmezo.sm.glance

import android.content.Context
import com.melmezo.sm.MainActivity
import android.net.Uri
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import es.antonborri.home_widget.HomeWidgetPlugin
import es.antonborri.home_widget.HomeWidgetLaunchIntent as WidgetLaunchIntent

class CalendarAction : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        // Without a current_month parameter the action returns here and neither writes the
        // preference nor launches anything.
        val currentMonth = parameters[ActionParameters.Key<Long>("current_month")] ?: return
        val prefs = HomeWidgetPlugin.getData(context)
        prefs.edit().putLong("calendar_month_key", currentMonth).apply()
        WidgetLaunchIntent.getActivity(
            context,
            MainActivity::class.java,
            Uri.parse("homeWidget://change_month?current_month=$currentMonth")
        ).send()
    }
}
