/*
 * Handles a widget tap that switches a task between closed and open. It reads the task id, ignores
 * the tap if that id is already being handled, and gets the repository through the Hilt entry
 * point. It then reopens or completes the task on the IO dispatcher and refreshes every widget.
 * Exceptions are sent to Crashlytics, and the id is released in finally.
 */
package com.melmezo.sm.glance.action

import android.content.Context
import android.util.Log
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melmezo.sm.core.database.model.extensions.isCloseOrWontDo
import com.melmezo.sm.di.AppWidgetEntryPoint
import dagger.hilt.EntryPoints
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.widget.AppWidgetUpdater

class CloseTaskAction : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {

        // If the key is missing, the tap does nothing.
        val taskId = parameters[TASK_ID_KEY] ?: return
        Log.d("CloseTaskAction", "onAction: taskId=$taskId")

        // Ignore repeated taps while the same task is still being toggled
        synchronized(processingTasks) {
            if (processingTasks.contains(taskId)) {
                return
            }
            processingTasks.add(taskId)
        }

        try {
            val appContext = context.applicationContext
            val taskRepository = EntryPoints.get(
                appContext,
                AppWidgetEntryPoint::class.java
            ).taskRepository()

            // Returning here is inside try, so finally still removes the id from the set.
            val task = taskRepository.getTask(taskId) ?: return
            withContext(Dispatchers.IO) {
                // When isCloseOrWontDo holds, the task is reopened; otherwise it is completed.
                if (task.isCloseOrWontDo()) {
                    taskRepository.openTask(task.id)
                } else {
                    taskRepository.completeTask(task.id)
                }
            }

            AppWidgetUpdater.updateAllWidgets(context.applicationContext)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().apply { recordException(e) }
        } finally {
            synchronized(processingTasks) {
                processingTasks.remove(taskId)
            }
        }
    }

    companion object {
        val TASK_ID_KEY = ActionParameters.Key<String>("task_id")
        /**
         * One set is shared by all instances, and every access synchronizes on the set itself.
         */
        private val processingTasks = mutableSetOf<String>()
    }
}
