package util

import java.util.Calendar

/**
 * Date helpers of the widgets (written from their callers: the calendar-with-list and week-list widgets).
 */
object DateUtils {
    /** Whether both calendars fall on the same calendar day (year, month and day of month). */
    fun isSameDay(a: Calendar, b: Calendar): Boolean =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) &&
            a.get(Calendar.MONTH) == b.get(Calendar.MONTH) &&
            a.get(Calendar.DAY_OF_MONTH) == b.get(Calendar.DAY_OF_MONTH)
}
