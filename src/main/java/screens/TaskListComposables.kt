/*
 * The whole screen is a single composable lambda held in a property. On each composition it opens
 * the private preferences file and builds one tappable row per value-label pair, so offering
 * another list means adding a pair.
 */
package screens

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melmezo.sm.R

/**
 * TaskListSettingsActivity's screen: picks the list that the task-list widget (glance/TaskListGlanceAppWidget)
 * shows. The widget reads the entry named by "TaskListKey" in the TaskListPreferences file; a pick stores it there
 * and closes the screen.
 */
object TaskListComposables {
    val content: @Composable () -> Unit = {
        val context = LocalContext.current
        val prefs = context.getSharedPreferences("TaskListPreferences", Context.MODE_PRIVATE)
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.task_list))
            // The same four stored values and labels appear in the medium widget's type picker in
            // settings.
            for ((key, label) in listOf(
                "task_list" to R.string.all_tasks,
                "inbox_task_list" to R.string.inbox,
                "today_task_list" to R.string.today,
                "next_7_days_task_list" to R.string.next_7_days,
            )) {
                Text(
                    stringResource(label),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp).clickable {
                        // apply writes in the background, so the screen finishes without waiting
                        // for the disk. The safe cast leaves the screen open when the context is
                        // not an Activity.
                        prefs.edit().putString("TaskListKey", key).apply()
                        (context as? Activity)?.finish()
                    },
                )
            }
        }
    }
}
