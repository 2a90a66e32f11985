package po

import java.util.Calendar

/**
 * Calendar helpers used when repeating tasks are expanded into occurrences.
 */
object CalendarHelper {
    /**
     * True when both calendars fall on the same day (year and day of year), whatever their time of
     * day.
     */
    fun overlaps(first: Calendar, second: Calendar): Boolean {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Maps a Dart weekday (1 = Monday ... 7 = Sunday) to the java.util.Calendar day constant:
     * 1 -> MONDAY (2), ..., 6 -> SATURDAY (7), 7 -> SUNDAY (1). So the numbers 1..5 that
     * Calendar.SUNDAY..THURSDAY stand for map to MONDAY..FRIDAY. A 0 is taken as Sunday too.
     */
    fun toCalendarDay(weekday: Int): Int {
        return weekday % 7 + 1
    }
}
