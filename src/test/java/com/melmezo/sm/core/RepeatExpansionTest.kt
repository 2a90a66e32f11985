/*
 * Checks how getRecurringTasksByTimeRange expands a repeating task into occurrences between two
 * Calendars, counted from next week's Monday at 09:00. Each case builds a task with a
 * RepeatEntity, expands it over whole weeks and compares the occurrences' day offsets from that
 * Monday. The weekly cases run under two default locales, and the original locale is restored
 * after each test.
 */
package com.melmezo.sm.core

import com.melmezo.sm.core.database.model.CustomRepeat
import com.melmezo.sm.core.database.model.RepeatEntity
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.core.database.model.extensions.getRecurringTasksByTimeRange
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RepeatExpansionTest {
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /** Next week's Monday at 09:00, epoch seconds. */
    private val monday = at(7 + (Calendar.MONDAY - Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 7) % 7, 9)

    /**
     * startDay shifts the first start by whole days of 86400 seconds. end is an absolute time, so
     * the length is end minus start.
     */
    private fun task(repeat: RepeatEntity, startDay: Int = 0, end: Long? = null) =
        TaskEntity("t", "Run", startTime = monday + startDay * 86400L, endTime = end, repeat = repeat)

    /** The occurrences over [weeks] weeks from [monday], as day numbers (0 = that Monday). */
    private fun TaskEntity.expand(weeks: Int): List<TaskEntity> {
        // Calendar.DATE keeps the wall-clock 09:00 across a daylight-saving change, which adding
        // seconds would not.
        fun day(days: Int) = Calendar.getInstance().apply { timeInMillis = monday * 1000; add(Calendar.DATE, days) }
        // The range ends one second before the Monday 7*weeks days on, so that Monday's 09:00
        // occurrence is left out: one week gives days 0 to 6.
        return getRecurringTasksByTimeRange(day(0), day(7 * weeks).apply { add(Calendar.SECOND, -1) })
    }

    /**
     * Rounding absorbs a daylight-saving hour: 23 hours is 0.96 of a day and still counts as 1.
     */
    private fun List<TaskEntity>.days() = map { Math.round((it.startTime!! - monday) / 86400.0).toInt() }

    @Test
    fun dailyRepeatsKeepTimeAndLengthStopAtTheirEndAndMarkGeneratedOccurrences() {
        val everyOtherDay = task(RepeatEntity(repeatType = 1, frequency = 2), end = monday + 3600).expand(1)
        // Frequency 2 from day 0 within one week gives days 0, 2, 4 and 6.
        assertEquals(listOf(0, 2, 4, 6), everyOtherDay.days())
        assertTrue(everyOtherDay.all { it.endTime == it.startTime!! + 3600 })
        // Only the task's own occurrence is not a mirror, with a start and an end as with one of them.
        assertEquals(listOf(false, true, true, true), everyOtherDay.map { it.isMirror })
        // Frequency 3 gives days 0, 3 and 6, here with no end time set.
        assertEquals(listOf(false, true, true), task(RepeatEntity(repeatType = 1, frequency = 3)).expand(1).map { it.isMirror })
        // End types: on a date (that whole day included), after a count.
        val untilWednesday = RepeatEntity(repeatType = 1, repeatEndType = 1, repeatEndTime = monday + 2 * 86400L)
        assertEquals(listOf(0, 1, 2), task(untilWednesday).expand(1).days())
        // A count of 3 stops after three occurrences: days 0, 1 and 2.
        assertEquals(listOf(0, 1, 2), task(RepeatEntity(repeatType = 1, repeatEndType = 2, repeatCount = 3)).expand(1).days())
    }

    @Test
    fun weeklyRepeatsFallOnTheSameDaysWhateverTheLocalesFirstDayOfWeek() {
        // Germany starts its weeks on Monday and the US on Sunday, so every expected list below
        // must hold under both.
        for (first in listOf(Locale.GERMANY, Locale.US)) {
            Locale.setDefault(first)
            // Starting on Wednesday (day 2), each week lands on Wednesday again.
            assertEquals("$first weekly", listOf(2, 9, 16, 23), task(RepeatEntity(repeatType = 7), startDay = 2).expand(4).days())
            // Monday to Friday of both weeks. The weekend days 5, 6, 12 and 13 are skipped.
            assertEquals("$first workdays", listOf(0, 1, 2, 3, 4, 7, 8, 9, 10, 11), task(RepeatEntity(repeatType = 8)).expand(2).days())
            // Custom weekly days are Dart weekdays, 1 = Monday ... 7 = Sunday.
            val monWedEveryTwoWeeks = RepeatEntity(repeatType = 999, frequency = 2, customRepeat = CustomRepeat(7, listOf(1, 3)))
            // Every second week: Monday and Wednesday of the first and third weeks.
            assertEquals("$first custom", listOf(0, 2, 14, 16), task(monWedEveryTwoWeeks).expand(4).days())
            val monSun = CustomRepeat(7, listOf(1, 7))
            // Sunday comes out as day 6, after the Monday, in both locales, so these weeks run
            // Monday to Sunday.
            assertEquals("$first Mon+Sun", listOf(0, 6, 7, 13), task(RepeatEntity(repeatType = 999, customRepeat = monSun)).expand(2).days())
            val threeTimes = RepeatEntity(repeatType = 999, customRepeat = monSun, repeatEndType = 2, repeatCount = 3)
            // Over four weeks, the count of 3 still stops at day 7.
            assertEquals("$first Mon+Sun 3 times", listOf(0, 6, 7), task(threeTimes).expand(4).days())
        }
    }
}
