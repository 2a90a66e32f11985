/*
 * Filter for fixed views whose display name comes from string resources.
 */
package com.melmezo.sm.glance.model

import android.content.Context
import com.melmezo.sm.R

data class OtherFilter(
    override val type: TaskFilterType
) : TaskFilter() {
    override fun getName(context: Context): String {
        // Inbox, today and next-7-days have their own strings; any other type uses the default
        // filter name.
        return when (type) {
            TaskFilterType.INBOX -> context.getString(R.string.inbox)
            TaskFilterType.TODAY -> context.getString(R.string.today)
            TaskFilterType.NEXT_7_DAYS -> context.getString(R.string.next_7_days)
            else -> context.getString(R.string.default_filter)
        }
    }
}
