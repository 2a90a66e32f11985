/*
 * Shows the medium task-list type picker; when a type is saved it is stored in the
 * HomeWidgetPlugin preferences, and WidgetUpdater.updateWidget is then called for the medium
 * widget receiver.
 */
package com.melmezo.sm.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.melmezo.sm.glance.receiver.TaskListMediumAppWidgetReceiver
import es.antonborri.home_widget.HomeWidgetPlugin
import settings.TaskListMediumTypeSelection
import com.melmezo.sm.Constants as WidgetUpdater

class TaskListMediumTypeSettingsActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val prefs = HomeWidgetPlugin.getData(this)
        setContent {
            TaskListMediumTypeSelection(
                onSaveType = {
                    with(prefs.edit()) {
                        // The type is stored before updateWidget is called; apply updates the
                        // in-memory preferences at once and defers only the disk write, so the new
                        // value is already readable there.
                        putString("task_list_medium_key", it)
                        apply()
                    }

                    val context = this@TaskListMediumTypeSettingsActivity
                    WidgetUpdater.updateWidget(
                        context.applicationContext,
                        TaskListMediumAppWidgetReceiver::class.java
                    )
                }
            )
        }
    }
}
