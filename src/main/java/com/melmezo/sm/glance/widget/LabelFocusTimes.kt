package com.melmezo.sm.glance.widget

import com.melmezo.sm.core.data.FocusRepository
import com.melmezo.sm.core.database.model.LabelEntity
import com.melmezo.sm.core.database.model.PlanEntity
import com.melmezo.sm.core.database.model.TaskEntity
import java.util.Calendar

suspend fun labelFocusTimes(
    focusRepository: FocusRepository,
    firstCalendar: Calendar,
    lastCalendar: Calendar
): Map<LabelEntity?, Long> {
    return focusRepository.getFocusTimeByLabel(
        firstCalendar.timeInMillis / 1000,
        lastCalendar.timeInMillis / 1000,
    )
}

/** Focus seconds per plan between the two instants (the statistics widget's plan list), as [labelFocusTimes]. */
suspend fun planFocusTimes(
    focusRepository: FocusRepository,
    firstCalendar: Calendar,
    lastCalendar: Calendar
): Map<PlanEntity?, Long> {
    return focusRepository.getFocusTimeByPlan(
        firstCalendar.timeInMillis / 1000,
        lastCalendar.timeInMillis / 1000,
    )
}

/** Focus seconds per task between the two instants (the statistics widget's task list), as [labelFocusTimes]. */
suspend fun taskFocusTimes(
    focusRepository: FocusRepository,
    firstCalendar: Calendar,
    lastCalendar: Calendar
): Map<TaskEntity?, Long> {
    return focusRepository.getFocusTimeByTask(
        firstCalendar.timeInMillis / 1000,
        lastCalendar.timeInMillis / 1000,
    )
}
