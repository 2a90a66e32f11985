package model

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName

/**
 * A task of the older task-list widget (glance/TaskListGlanceAppWidget), one of [TaskListData.tasks] in the JSON
 * that the Dart side writes. Colours are ARGB ints; times are epoch milliseconds.
 */
class TaskItem(
    val id: String,
    val title: String,
    val isDone: Boolean,
    @SerializedName("color") private val colorValue: Int?,
    @SerializedName("checkboxColor") private val checkboxColorValue: Int?,
    private val dueDate: Long?,
) {
    /** The colour of the task's date text; null: the widget's own. */
    val color: Color? get() = colorValue?.let { Color(it) }

    /** The colour of the check box while it is not ticked (grey when not given). */
    val checkboxColor: Color get() = checkboxColorValue?.let { Color(it) } ?: Color.Gray

    /** The text beside the task: its due date, or nothing. */
    fun subtitle(context: Context): String =
        dueDate?.let { DateUtils.formatDateTime(context, it, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH) } ?: ""
}
