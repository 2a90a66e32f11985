package com.melmezo.sm.glance.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.width
import com.melmezo.sm.core.database.model.TaskEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * 小组件内容行组件
 * 水平排列日历视图和任务列表
 *
 * @param width 可用宽度(dp)
 * @param height 可用高度(dp)
 * @param fontTextColor 字体颜色
 * @param scope UI协程作用域
 * @param context Android上下文
 * @param glanceId 小组件ID
 * @param monthTasks 月度任务列表
 * @param dayTasks 当前显示的任务列表
 * @param selectedCalendar 当前选中的日期
 */
@Composable
fun RowScope.GlanceContentRow(
    width: Float,
    height: Float,
    fontTextColor: Int,
    scope: CoroutineScope,
    context: Context,
    glanceId: GlanceId,
    monthTasks: State<List<TaskEntity>>,
    dayTasks: List<TaskEntity>,
    selectedCalendar: MutableState<Calendar>
) {
    // 日历视图（宽度取可用宽度一半与可用高度中的较小值）
    MonthCalendarView(
        GlanceModifier
            .width(minOf((width / 2).dp, height.dp)),
        fontTextColor, // 传递字体颜色参数
        monthTasks.value,
        selectedCalendar.value,
        { calendar ->
            selectedCalendar.value = calendar
            // The shown date changes first, so the view recomposes with it straight away. Saving
            // it runs afterwards on scope and does not block the click. If saving fails, the
            // widget shows a date that was never stored.
            scope.launch {
                updateSelectedDateState(context, glanceId, calendar)
            }
        }
    )

    // 任务列表视图（填充剩余宽度）
    TaskList(
        GlanceModifier
            .fillMaxWidth(),
        selectedCalendar.value,
        fontTextColor,
        limitTasksForWidget(dayTasks, 20)
    )
}
