package com.melmezo.sm.glance.model

import android.content.Context
import app.widget.CalendarConstants

data class OtherFilter(
    override val type: TaskFilterType
) : TaskFilter() {
    override fun getName(context: Context): String {
        // Label, plan and any other type without its own branch get the default filter name.
        return when (type) {
            TaskFilterType.INBOX -> context.getString(CalendarConstants.String.inbox)
            TaskFilterType.TODAY -> context.getString(CalendarConstants.String.today)
            TaskFilterType.NEXT_7_DAYS -> context.getString(CalendarConstants.String.next_7_days)
            else -> context.getString(CalendarConstants.String.default_filter)
        }
    }
}
