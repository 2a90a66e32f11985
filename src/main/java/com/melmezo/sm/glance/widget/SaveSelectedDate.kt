/*
 * Writes the date's epoch milliseconds into the widget state preferences and returns that same
 * state object.
 */
package com.melmezo.sm.glance.widget

import androidx.core.content.edit
import com.melmezo.sm.glance.AppWidgetGlanceState
import java.util.Calendar

/**
 * 保存选中的日期到状态中
 */
internal suspend fun saveSelectedDate(
    state: AppWidgetGlanceState,
    calendar: Calendar
): AppWidgetGlanceState {
    state.preferences.edit {
        putLong("calendar_list_selected_date", calendar.timeInMillis)
    }
    return state
}
