package model

import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName

/**
 * A task in the JSON that the Dart side writes for the older Flutter-fed widgets (glance/TaskEisenhowerMatrixAppWidget,
 * the medium and large task lists; sorted by glance/TaskSortAsc/DescComparator). Its callers name two fields each
 * in two ways (title/name, createdTime/createdAt): either JSON key fills the field. Times are epoch milliseconds;
 * the colour is an ARGB int.
 */
class Task(
    val id: String,
    @SerializedName(value = "title", alternate = ["name"]) val title: String,
    val isCompleted: Boolean,
    @SerializedName("color") private val colorValue: Int?,
    @SerializedName(value = "createdTime", alternate = ["createdAt"]) val createdTime: Long?,
    val dueDate: Long?,
    val priority: Int?,
) {
    val name: String get() = title
    val createdAt: Long? get() = createdTime

    /** The colour of the task's check box while not ticked (grey when not given). */
    val color: Color get() = colorValue?.let { Color(it) } ?: Color.Gray
}
