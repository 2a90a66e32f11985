package com.melmezo.sm.glance

import android.content.Context
import com.melmezo.sm.MainActivity
import android.net.Uri
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import es.antonborri.home_widget.HomeWidgetLaunchIntent as WidgetLaunchIntent

class CloseTaskAction : ActionCallback {
    override suspend fun onAction(
        context: Context, glanceId: GlanceId, parameters: ActionParameters
    ) {
        val taskId = parameters[ActionParameters.Key<String>("task_id")]
        // The app closes the task after being opened through this homeWidget link, which carries
        // the task id as a query parameter.
        WidgetLaunchIntent.getActivity(
            context, MainActivity::class.java, Uri.parse("homeWidget://close_task?task_id=$taskId")
        ).send()
    }
}
