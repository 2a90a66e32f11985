package com.melmezo.sm.glance.widget

import com.melmezo.sm.core.data.FocusRepository
import com.melmezo.sm.core.database.model.LabelEntity
import java.util.Calendar

suspend fun labelFocusTimes(
    focusRepository: FocusRepository,
    firstCalendar: Calendar,
    lastCalendar: Calendar
): Map<LabelEntity, Long> {
    return focusRepository.getFocusTimeByLabel(
        firstCalendar.timeInMillis / 1000,
        lastCalendar.timeInMillis / 1000,
    )
}
