package com.melmezo.sm.glance.model

import android.content.Context
import com.melmezo.sm.R

/**
 * A widget's date setting (`*_date`, an Int): which tasks by date it lists (all, today's, this week's,
 * this month's). Its name heads the widget.
 */
enum class AppWidgetDateModel(val value: Int) {
    NONE(0),
    TODAY(1),
    WEEK(2),
    MONTH(3);

    fun getName(context: Context): String = context.getString(
        when (this) {
            NONE -> R.string.date_none
            TODAY -> R.string.today
            WEEK -> R.string.date_week
            MONTH -> R.string.date_month
        }
    )

    companion object {
        /** The model of [value]; NONE for null or an unknown value. */
        @JvmStatic
        fun fromValue(value: Int?): AppWidgetDateModel = entries.firstOrNull { it.value == value } ?: NONE
    }
}
