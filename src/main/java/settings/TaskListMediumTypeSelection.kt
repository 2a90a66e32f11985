/*
 * Shows a row whose button names the medium widget's list type and opens a dropdown of the four
 * types. Picking one hands the value to the caller, closes the menu and updates the label at once,
 * without reading storage again. The first type comes from the home_widget plugin's data under
 * task_list_medium_key and falls back to all tasks.
 */
package settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melmezo.sm.R
import es.antonborri.home_widget.HomeWidgetPlugin

/** The medium task-list widget's list types: the value stored under task_list_medium_key, and its label. */
private val types = listOf(
    "task_list" to R.string.all_tasks,
    "inbox_task_list" to R.string.inbox,
    "today_task_list" to R.string.today,
    "next_7_days_task_list" to R.string.next_7_days,
)

/**
 * Picks which task list the medium widget shows (as TaskListLargeTypeSettingsActivity does for the large one):
 * the "View" row shows the stored type; a pick from its menu goes to [onSaveType].
 */
@Composable
fun TaskListMediumTypeSelection(onSaveType: (String) -> Unit) {
    val context = LocalContext.current
    var expanded by remember { mutableStateOf(false) }
    // remember keeps this first read across recompositions, so a value written elsewhere later is
    // not seen until the composable re-enters composition.
    var type by remember {
        mutableStateOf(HomeWidgetPlugin.getData(context).getString("task_list_medium_key", "task_list"))
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.widget))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.view))
            Box {
                TextButton(onClick = { expanded = true }) {
                    // A stored string that matches none of the four types shows the generic task
                    // list label instead of failing, and the stored value stays as it was.
                    Text(stringResource(types.firstOrNull { it.first == type }?.second ?: R.string.task_list))
                }
                DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    for ((value, label) in types) {
                        // onSaveType runs before the local state changes; whether and where the
                        // value is persisted depends on the caller.
                        DropdownMenuItem(
                            text = { Text(stringResource(label)) },
                            onClick = {
                                onSaveType(value)
                                expanded = false
                                type = value
                            },
                        )
                    }
                }
            }
        }
    }
}
