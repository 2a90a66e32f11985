/*
 * Lays out the list inside AppWidgetBox, which takes the background colour and alpha, with 12dp
 * padding: a header row, an optional empty message, then a lazy list of task rows. Every tap goes
 * through the Actions passed in or the callback action built here. The function keeps no state of
 * its own, so each render reflects only its arguments.
 */
package content

import android.text.format.DateUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.CheckBox
import androidx.glance.appwidget.CheckboxDefaults
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.R
import com.melmezo.sm.glance.AppWidgetBox
import com.melmezo.sm.glance.CloseTaskAction
import com.melmezo.sm.glance.theme.AppWidgetGlanceColorScheme
import model.Task

/**
 * The body of the older medium and large task lists (glance/TaskListContent, glance/TaskListLargeGlanceAppWidget),
 * written from their calls: the list's title (opens [typeSelectionAction]) with [totalCount] and a gear (opens
 * [configAction]), then a row a task: its check box (glance/CloseTaskAction with the task's id), its title and, with
 * [showDate], its due date.
 */
@Composable
fun TaskListMediumContent(
    backgroundColor: Int,
    backgroundColorAlpha: Float,
    textColor: ColorProvider,
    typeSelectionAction: Action,
    configAction: Action,
    listTitle: String,
    tasks: List<Task>,
    totalCount: Int,
    showDate: Boolean,
) {
    val context = LocalContext.current
    // Task names use the size from the integer resource widget_task_name_text_size, which can
    // differ by resource qualifier. The title and count use fixed sizes of 16sp and 12sp.
    val textSize = context.resources.getInteger(R.integer.widget_task_name_text_size).sp
    AppWidgetBox(GlanceModifier.fillMaxSize(), backgroundColor, backgroundColorAlpha) {
        Column(GlanceModifier.fillMaxSize().padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // defaultWeight makes the title and count take the leftover width. This pushes the
                // 24dp gear to the end of the row and widens the tap area for typeSelectionAction.
                Row(GlanceModifier.defaultWeight().clickable(typeSelectionAction), verticalAlignment = Alignment.CenterVertically) {
                    Text(listTitle, style = TextStyle(color = textColor, fontSize = 16.sp, fontWeight = FontWeight.Bold))
                    Spacer(GlanceModifier.size(4.dp))
                    Text(totalCount.toString(), style = TextStyle(color = textColor, fontSize = 12.sp))
                }
                Image(ImageProvider(R.drawable.ic_settings), null, GlanceModifier.size(24.dp).clickable(configAction))
            }
            // The message is drawn in addition to the LazyColumn below. With no tasks the list has
            // no items, so only the message is visible.
            if (tasks.isEmpty()) {
                Text(context.getString(R.string.no_task), GlanceModifier.padding(top = 16.dp), style = TextStyle(color = textColor, fontSize = textSize))
            }
            LazyColumn {
                items(tasks) { task ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The same CloseTaskAction carrying the task id is sent whether the box is
                        // checked or unchecked. Only the colours depend on the state: the scheme's
                        // onBackground when checked, the task's own colour when not.
                        CheckBox(
                            checked = task.isCompleted,
                            onCheckedChange = actionRunCallback<CloseTaskAction>(actionParametersOf(ActionParameters.Key<String>("task_id") to task.id)),
                            colors = CheckboxDefaults.colors(
                                checkedColor = AppWidgetGlanceColorScheme.colors.onBackground,
                                uncheckedColor = ColorProvider(task.color)
                            )
                        )
                        // defaultWeight together with maxLines = 1 keeps a long title on one line
                        // and leaves space for the date at the end of the row.
                        Text(task.title, GlanceModifier.defaultWeight(), style = TextStyle(color = textColor, fontSize = textSize), maxLines = 1)
                        val dueDate = task.dueDate
                        // A null dueDate hides the date even when showDate is on.
                        if (showDate && dueDate != null) {
                            // dueDate is read as epoch milliseconds. The flags show the date with
                            // an abbreviated month in the device locale, and no time.
                            Text(
                                DateUtils.formatDateTime(context, dueDate, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH),
                                style = TextStyle(color = textColor, fontSize = 10.sp)
                            )
                        }
                    }
                }
            }
        }
    }
}
