/*
 * Derives display and scheduling values from a TaskEntity: calendars from its second-based start,
 * end and repeat-end times, priority and overdue colors, completion-status checks, and localized
 * labels for its start or due time. getRecurringTasksByTimeRange expands one repeating task into
 * copies, one per occurrence. It bounds that walk by the caller's end, the repeat end day, or the
 * date convertRepeatCountToEndDate derives from a repeat count. convertRepeatCountToEndDate walks
 * dates in a similar way to find the last of N occurrences. getDateTime chooses between
 * getStartDateTime and getDueDateTime, which share the isToday, isTomorrow, isYesterday and
 * isInYear checks; each check reads the current clock afresh, and no state is kept between calls.
 */
package com.melmezo.sm.core.database.model.extensions

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.R
import po.CalendarHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Stored endTime is in seconds, so it is scaled by 1000. Null, zero or negative values mean no end
 * and give null. Each call builds a new Calendar, so callers may mutate the result.
 */
fun TaskEntity.getEndCalendar(): Calendar? {
    return if (endTime != null && endTime!! > 0) {
        Calendar.getInstance().apply {
            timeInMillis = endTime!! * 1000
        }
    } else {
        null
    }
}

/**
 * Same rule as getEndCalendar, applied to startTime: seconds are scaled to milliseconds, missing
 * or non-positive values give null, and each call returns a fresh instance.
 */
fun TaskEntity.getStartCalendar(): Calendar? {
    return if (startTime != null && startTime!! > 0) {
        Calendar.getInstance().apply {
            timeInMillis = startTime!! * 1000
        }
    } else {
        null
    }
}

/**
 * Priority ids 1, 2 and 3 each get their own fixed color. Any other id, including 0 or an unknown
 * value, falls to the shared default color.
 */
fun TaskEntity.getPriorityColor(): Color {
    return when (priorityId) {
        1 -> Color(0xFFF44336)
        2 -> Color(0xFFFF9800)
        3 -> Color(0xFF2196F3)
        else -> Color(0xFF9E9E9E)
    }
}

/**
 * True only for completionStatus -1. isWontDo checks -2, and isCloseOrWontDo accepts either value.
 */
fun TaskEntity.isClose() : Boolean {
    return completionStatus == -1
}

fun TaskEntity.isWontDo() : Boolean {
    return completionStatus == -2
}

fun TaskEntity.isCloseOrWontDo() : Boolean {
    return isClose() || isWontDo()
}

/**
 * When both times exist the due label wins, so a task with a start and an end shows only its end.
 * A task with neither time gets an empty label. Each branch already knows its calendar is
 * non-null, which the !! in getStartDateTime and getDueDateTime relies on.
 */
fun TaskEntity.getDateTime(context: Context) : String {
    val taskStartCalendar = getStartCalendar()
    val taskEndCalendar = getEndCalendar()

    if (taskStartCalendar != null && taskEndCalendar != null) {
        return getDueDateTime(context)
    } else if (taskStartCalendar != null) {
        return getStartDateTime(context)
    } else if (taskEndCalendar != null) {
        return getDueDateTime(context)
    } else {
        return ""
    }
}

/**
 * Returns Color.Red only when an end exists and lies before the current moment. Tasks with no end,
 * or ending now or later, return null.
 */
fun TaskEntity.getTimeColor(): Color? {
    val taskEndCalendar = getEndCalendar()

    return if (taskEndCalendar != null && taskEndCalendar.before(Calendar.getInstance())) {
        Color.Red
    } else {
        null
    }
}

/**
 * Expands a repeating task into one copy per occurrence up to endCalendar, clipped to the repeat
 * end. Each copy keeps the original time of day and, when both ends exist, its duration. Example:
 * daily, frequency 2, start Jan 1 9:00, end Jan 1 10:00, endCalendar Jan 6. The iterator visits
 * Jan 1, 3 and 5 and gives three copies from 9:00 to 10:00; Jan 7 lies past the range and ends the
 * loop.
 */
fun TaskEntity.getRecurringTasksByTimeRange(
    startCalendar: Calendar,
    endCalendar: Calendar
): List<TaskEntity> {
    val taskStart = getStartCalendar()
    val taskEnd = getEndCalendar()

    // A task with neither time, no repeat, or repeatType 0 has nothing to expand.
    if (taskStart == null && taskEnd == null) return emptyList()
    val currentRepeat = repeat?.takeIf { it.repeatType != 0 } ?: return emptyList()

    // An inverted range returns an empty list, and so does a range starting more than a year
    // before now.
    if (startCalendar.after(endCalendar)) return emptyList()
    val oneYearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
    if (startCalendar.before(oneYearAgo)) return emptyList()

    val recurringTasks = mutableListOf<TaskEntity>()
    // Cloned so that clipping never mutates the caller's endCalendar.
    var rangeEnd = endCalendar.clone() as Calendar

    // 1: 在指定日期停止重复; 2: 在指定重复次数后停止重复
    if (currentRepeat.repeatEndType == 1) {
        // Type 1 keeps the earlier of the requested end and the repeat end day at 23:59:59. Type 2
        // converts the count to a last date; if that conversion gives null, the requested end
        // stays in place.
        rangeEnd = getMinCalendar(rangeEnd, getRepeatEndCalendar()!!)
    } else if (currentRepeat.repeatEndType == 2) {
        convertRepeatCountToEndDate()?.let {
            rangeEnd = getMinCalendar(rangeEnd, it)
        }
    }

    // The start time leads when present, and an end-only task is anchored on its end. The !! holds
    // because the check above already returned when both are null.
    val initialReference = (taskStart ?: taskEnd)!!
    // Generation always begins at the task's own first time, not at startCalendar. startCalendar
    // only gates the request through the checks above. Its weeks run Sunday to Saturday, whatever
    // the locale.
    val iterator = (initialReference.clone() as Calendar).apply { firstDayOfWeek = Calendar.SUNDAY }

    // The iterator keeps the reference's time of day. On the range's last day, an occurrence
    // counts only if that time is not after rangeEnd.
    while (!iterator.after(rangeEnd)) {
        // The date comes from the iterator and the clock time from the original start, so every
        // copy starts at the same hour, minute and second.
        val taskTimeStart = if (taskStart != null) {
            Calendar.getInstance().apply {
                timeInMillis = iterator.timeInMillis
                set(Calendar.HOUR_OF_DAY, taskStart.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, taskStart.get(Calendar.MINUTE))
                set(Calendar.SECOND, taskStart.get(Calendar.SECOND))
            }
        } else null

        // With both ends, the copy's end is its start plus the original duration. For example,
        // 9:00 to 10:30 gives a 90-minute gap on every copy, even across midnight. Start-only
        // copies get no end. End-only copies take the iterator's date with the original end's
        // clock time.
        val taskTimeEnd = if (taskStart != null && taskEnd != null) {
            Calendar.getInstance().apply {
                timeInMillis = taskTimeStart!!.timeInMillis + (taskEnd.timeInMillis - taskStart.timeInMillis)
            }
        } else if (taskStart != null) {
            null
        } else {
            Calendar.getInstance().apply {
                timeInMillis = iterator.timeInMillis
                set(Calendar.HOUR_OF_DAY, taskEnd!!.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, taskEnd.get(Calendar.MINUTE))
                set(Calendar.SECOND, taskEnd.get(Calendar.SECOND))
            }
        }

        // isMirror on each copy is true only when CalendarHelper.overlaps returns false for every
        // time the task has, comparing the original calendar with the generated one. With both
        // ends, a true result on either side makes it false.
        val isException = when {
            taskStart != null && taskEnd != null -> {
                !CalendarHelper.overlaps(taskStart, taskTimeStart!!) && !CalendarHelper.overlaps(taskEnd, taskTimeEnd!!)
            }
            taskStart != null -> !CalendarHelper.overlaps(taskStart, taskTimeStart!!)
            else -> !CalendarHelper.overlaps(taskEnd!!, taskTimeEnd!!)
        }

        // 999: 自定义重复，使用自定义的重复类型
        val usingRepeatType = if (currentRepeat.repeatType == 999) {
            // A missing customRepeat or custom type gives null here. Null hits the else branch
            // below and stops generation.
            currentRepeat.customRepeat?.repeatType
        } else currentRepeat.repeatType

        when (usingRepeatType) {
            // 每日
            1 -> {
                recurringTasks.add(this.copyWith(
                    startTime = taskTimeStart?.timeInMillis,
                    endTime = taskTimeEnd?.timeInMillis,
                    isMirror = isException
                ))
                // Daily copies are emitted on every visit, so the step size alone sets their
                // spacing.
                iterator.add(Calendar.DAY_OF_MONTH, currentRepeat.frequency)
            }
            // 每周
            7 -> {
                // Without custom data, the only repeat day is the reference's own weekday. The
                // Sunday fallback is never reached, because the earlier null check guarantees one
                // of the two calendars.
                val dayOfWeek = taskStart?.get(Calendar.DAY_OF_WEEK) ?: taskEnd?.get(Calendar.DAY_OF_WEEK) ?: Calendar.SUNDAY
                // Custom weekdays are converted with CalendarHelper.toCalendarDay and then sorted,
                // so last() is the highest value and marks the final repeat day of each week.
                val daysToRepeat = currentRepeat.customRepeat?.data?.map { CalendarHelper.toCalendarDay(it) }?.sorted() ?: listOf(dayOfWeek)
                val iteratorDay = iterator.get(Calendar.DAY_OF_WEEK)

                if (daysToRepeat.contains(iteratorDay)) {
                    recurringTasks.add(this.copyWith(
                        startTime = taskTimeStart?.timeInMillis,
                        endTime = taskTimeEnd?.timeInMillis,
                        isMirror = isException
                    ))
                }
                // After the last listed weekday, jump frequency weeks ahead and reset to Sunday of
                // that (Sunday-first) week. Otherwise step one day to test the next
                // weekday.
                if (iteratorDay >= daysToRepeat.last()) {
                    // Example with the default single day Tuesday and frequency 2: on a Tuesday
                    // the iterator moves 14 days ahead and back to that week's Sunday. It then
                    // steps through Sunday and Monday and emits again on Tuesday.
                    iterator.add(Calendar.DAY_OF_MONTH, 7 * currentRepeat.frequency)
                    iterator.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                } else {
                    iterator.add(Calendar.DAY_OF_MONTH, 1)
                }
            }
            // 每个工作日
            8 -> {
                // The five listed weekdays go through the same toCalendarDay conversion as custom
                // weekly data, so membership is tested on converted values.
                val daysToRepeat = listOf(
                    Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY,
                    Calendar.WEDNESDAY, Calendar.THURSDAY
                ).map { CalendarHelper.toCalendarDay(it) }
                val iteratorDay = iterator.get(Calendar.DAY_OF_WEEK)

                if (daysToRepeat.contains(iteratorDay)) {
                    recurringTasks.add(this.copyWith(
                        startTime = taskTimeStart?.timeInMillis,
                        endTime = taskTimeEnd?.timeInMillis,
                        isMirror = isException
                    ))
                }
                // This uses > where the weekly branch uses >=, so the jump happens one day after
                // the last listed day has been tested.
                if (iteratorDay > daysToRepeat.last()) {
                    iterator.add(Calendar.DAY_OF_MONTH, 7 * currentRepeat.frequency)
                    iterator.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                } else {
                    iterator.add(Calendar.DAY_OF_MONTH, 1)
                }
            }
            // 每月
            30 -> {
                // Defaults to the reference's day of month. Custom data holds day numbers used as
                // they are, sorted so that last() is the latest day.
                val dayOfMonth = taskStart?.get(Calendar.DAY_OF_MONTH) ?: taskEnd?.get(Calendar.DAY_OF_MONTH) ?: 1
                val daysToRepeat = currentRepeat.customRepeat?.data?.sorted() ?: listOf(dayOfMonth)
                val iteratorDay = iterator.get(Calendar.DAY_OF_MONTH)

                if (daysToRepeat.contains(iteratorDay)) {
                    recurringTasks.add(this.copyWith(
                        startTime = taskTimeStart?.timeInMillis,
                        endTime = taskTimeEnd?.timeInMillis,
                        isMirror = isException
                    ))
                }
                // Example with days 10 and 20, frequency 1, from Jan 10: emits on Jan 10, steps
                // daily to Jan 20 and emits, then jumps to Feb 20. It resets to Feb 1 and walks to
                // Feb 10. A listed day that a month lacks is never matched in that month.
                if (iteratorDay >= daysToRepeat.last()) {
                    iterator.add(Calendar.MONTH, currentRepeat.frequency)
                    iterator.set(Calendar.DAY_OF_MONTH, 1)
                } else {
                    iterator.add(Calendar.DAY_OF_MONTH, 1)
                }
            }
            // 每年
            360 -> {
                recurringTasks.add(this.copyWith(
                    startTime = taskTimeStart?.timeInMillis,
                    endTime = taskTimeEnd?.timeInMillis,
                    isMirror = isException
                ))
                // Adds whole years. A Feb 29 reference lands on Feb 28 in non-leap years,
                // following Calendar's add rules.
                iterator.add(Calendar.YEAR, currentRepeat.frequency)
            }
            // 未知的重复类型无法推进日期
            else -> break
        }
    }
    return recurringTasks
}

/**
 * Returns a clone of the earlier calendar, or of cal1 on a tie, so later edits never touch either
 * argument.
 */
private fun getMinCalendar(cal1: Calendar, cal2: Calendar): Calendar {
    return if (cal1.timeInMillis <= cal2.timeInMillis) cal1.clone() as Calendar
    else cal2.clone() as Calendar
}

/**
 * Moves the stored repeat end, given in seconds, to 23:59:59 of that local day, so occurrences on
 * the end date still fall inside the range. Null or non-positive values give null.
 */
fun TaskEntity.getRepeatEndCalendar(): Calendar? {
    return if (repeat?.repeatEndTime != null && repeat!!.repeatEndTime!! > 0) {
        Calendar.getInstance().apply {
            timeInMillis = repeat!!.repeatEndTime!! * 1000
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
    } else {
        null
    }
}

/**
 * Gives the moment after which a repeat stops. An unlimited repeat gets the end of 2099, type 1
 * gets the repeat end day, and type 2 gets the last day of the N-th occurrence at 23:59:59.
 * Returns null when there are no times, no repeat, type 0, a missing or non-positive count, or an
 * unmatched type.
 */
fun TaskEntity.convertRepeatCountToEndDate(): Calendar? {
    val startCal = getStartCalendar()
    val endCal = getEndCalendar()

    if (startCal == null && endCal == null) return null
    if (repeat == null) return null
    
    // 无重复则直接返回null
    if (repeat!!.repeatType == 0) return null
    
    // 无限重复
    if (repeat!!.repeatEndType == -1) {
        return Calendar.getInstance().apply {
            set(Calendar.YEAR, 2099)
            set(Calendar.MONTH, Calendar.DECEMBER)
            set(Calendar.DATE, 31)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
    }
    
    // 在指定日期停止重复
    if (repeat!!.repeatEndType == 1) {
        val repeatEndCal = getRepeatEndCalendar()
        if (repeatEndCal != null) {
            // If the end time is missing, this falls through. The count branch below does not
            // match type 1, so the result is null.
            return repeatEndCal
        }
    }
    
    // 在指定重复次数后停止重复
    if (repeat!!.repeatEndType == 2 && repeat!!.repeatCount != null) {
        val totalCount = repeat!!.repeatCount

        if (totalCount != null && totalCount > 0) {
            // getStartCalendar and getEndCalendar return fresh instances, so tempCal can be
            // advanced in place without touching the entity.
            val referenceCal = if (startCal != null) startCal else endCal!!
            val tempCal = referenceCal as Calendar
            var totalCount = repeat!!.repeatCount ?: 0

            // 根据重复类型相应计算结束日期
            if (repeat!!.repeatType == 1) {
                // 每日重复：从开始日期加上(次数-1)天
                tempCal.add(Calendar.DAY_OF_MONTH, totalCount - 1)
                // Example: count 3 from Mar 1 yields Mar 3 at 23:59:59. Only the count moves the
                // date in this branch.
                tempCal.set(Calendar.HOUR_OF_DAY, 23)
                tempCal.set(Calendar.MINUTE, 59)
                tempCal.set(Calendar.SECOND, 59)
                return tempCal

            } else if (repeat!!.repeatType == 7) {
                // 每周重复：加上相应周数
                tempCal.add(Calendar.WEEK_OF_YEAR, totalCount - 1)
                tempCal.set(Calendar.HOUR_OF_DAY, 23)
                tempCal.set(Calendar.MINUTE, 59)
                tempCal.set(Calendar.SECOND, 59)
                return tempCal

            } else if (repeat!!.repeatType == 8) {
                // 每个工作日重复
                val monFridays = listOf(
                    Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
                    Calendar.THURSDAY, Calendar.FRIDAY
                )
                var tempCal1 = tempCal.clone() as Calendar
                var resList = mutableListOf<Calendar>()

                // Walks one day at a time and collects Monday-to-Friday dates until count of them
                // are found. Example: count 3 from a Friday collects Friday, Monday and Tuesday,
                // so the end is that Tuesday at 23:59:59.
                while(resList.size < totalCount) {
                    monFridays.forEach { day ->
                        if(tempCal1.get(Calendar.DAY_OF_WEEK) == day) {
                            resList.add(tempCal1.clone() as Calendar)
                        }
                    }
                    tempCal1.add(Calendar.DATE, 1)
                }

                val resCal = resList.last()
                resCal.set(Calendar.HOUR_OF_DAY, 23)
                resCal.set(Calendar.MINUTE, 59)
                resCal.set(Calendar.SECOND, 59)
                return resCal

            } else if (repeat!!.repeatType == 30) {
                // 每月重复：加上相应月数
                val days = listOf(tempCal.get(Calendar.DAY_OF_MONTH))
                var tempCal1 = tempCal.clone() as Calendar
                var resList = mutableListOf<Calendar>()

                // Walks daily and counts the days whose day of month equals the reference's.
                // Example: count 3 from Jan 15 gives Mar 15. From a 31st, months without a 31st
                // add nothing.
                while(resList.size < totalCount) {
                    days.forEach { day ->
                        if(tempCal1.get(Calendar.DAY_OF_MONTH) == day) {
                            resList.add(tempCal1.clone() as Calendar)
                        }
                    }
                    tempCal1.add(Calendar.DATE, 1)
                }

                val resCal = resList.last()
                resCal.set(Calendar.HOUR_OF_DAY, 23)
                resCal.set(Calendar.MINUTE, 59)
                resCal.set(Calendar.SECOND, 59)
                return resCal

            } else if (repeat!!.repeatType == 360) {
                // 每年重复：加上相应年数
                tempCal.add(Calendar.YEAR, totalCount - 1)
                tempCal.set(Calendar.HOUR_OF_DAY, 23)
                tempCal.set(Calendar.MINUTE, 59)
                tempCal.set(Calendar.SECOND, 59)
                return tempCal

            } else if (repeat!!.repeatType == 999) {
                val customRepeat = repeat!!.customRepeat
                if (repeat!!.repeatType == 999 && customRepeat != null) {
                    val customType = customRepeat.repeatType
                    if (customType != null && customType == 1) {
                        // 自定义(每日)重复：加上相应天数
                        val interval = repeat!!.frequency
                        // Example: count 4 with frequency 3 from Jun 1 adds 9 days and ends on Jun
                        // 10 at 23:59:59.
                        tempCal.add(Calendar.DATE, (totalCount - 1) * interval)
                        tempCal.set(Calendar.HOUR_OF_DAY, 23)
                        tempCal.set(Calendar.MINUTE, 59)
                        tempCal.set(Calendar.SECOND, 59)
                        return tempCal
                    } else if(customType != null && customType == 7) {
                        // 自定义（每周）重复：按返回日期对应的星期计算
                        val days = customRepeat.data?.sorted()?.map { selectedDate ->
                            when (selectedDate) {
                                // Sorting happens before this shift, so a 7 maps to Sunday and
                                // stays last. That matches the final day of the Monday-first week
                                // used below.
                                Calendar.SUNDAY -> Calendar.MONDAY
                                Calendar.MONDAY -> Calendar.TUESDAY
                                Calendar.TUESDAY -> Calendar.WEDNESDAY
                                Calendar.WEDNESDAY -> Calendar.THURSDAY
                                Calendar.THURSDAY -> Calendar.FRIDAY
                                Calendar.FRIDAY -> Calendar.SATURDAY
                                Calendar.SATURDAY -> Calendar.SUNDAY
                                else -> Calendar.MONDAY
                            }
                        }
                        var resList = mutableListOf<Calendar>()
                        // Weeks run Monday to Sunday here, as the Dart weekdays do, whatever the locale.
                        var tempCal1 = (tempCal.clone() as Calendar).apply { firstDayOfWeek = Calendar.MONDAY }

                        while (resList.size < totalCount) {
                            if (days != null) {
                                days.forEach { day ->
                                    if (tempCal1.get(Calendar.DAY_OF_WEEK) == day) {
                                        resList.add(tempCal1.clone() as Calendar)
                                    }
                                }
                            }

                            // 上次比较日期已经是days中最后一天则加频率（单位：周）
                            if (days != null && tempCal1.get(Calendar.DAY_OF_WEEK) == days.last()) {
                                // Example: data 1 and 3, frequency 2, from a Monday, count 3.
                                // Monday and Wednesday match, and Wednesday is last, so the
                                // iterator moves two weeks on and back to that week's Monday,
                                // which is the third match and the result.
                                tempCal1.add(Calendar.WEEK_OF_YEAR, repeat!!.frequency)
                                // 从周一继续开始
                                tempCal1.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                            } else {
                                tempCal1.add(Calendar.DATE, 1)
                            }
                        }

                        val resCal = resList.last()
                        resCal.set(Calendar.HOUR_OF_DAY, 23)
                        resCal.set(Calendar.MINUTE, 59)
                        resCal.set(Calendar.SECOND, 59)
                        return resCal
                    } else if (customType != null && customType == 30) {
                        // 自定义（每月）重复：最后一个重复日期当月加频率
                        val days = customRepeat.data?.sorted()
                        var resList = mutableListOf<Calendar>()
                        var tempCal1 = tempCal.clone() as Calendar
                        while(resList.size < totalCount) {
                            if(days != null) {
                                days.forEach { day ->
                                    if (tempCal1.get(Calendar.DATE) == day) {
                                        resList.add(tempCal1.clone() as Calendar)
                                    }
                                }
                            }

                            // 上次比较日期已经是days中最后一天则加频率（单位：月）
                            if (days != null && tempCal1.get(Calendar.DATE) == days.last()) {
                                // Example: days 5 and 20, frequency 1, from Jan 5, count 3. Jan 5
                                // and Jan 20 match, and the jump lands on Feb 20 before resetting
                                // to Feb 1. The walk then reaches Feb 5 as the third match.
                                tempCal1.add(Calendar.MONTH, repeat!!.frequency)
                                // 从本月第一日开始
                                tempCal1.set(Calendar.DAY_OF_MONTH, 1)
                            } else {
                                tempCal1.add(Calendar.DATE, 1)
                            }
                        }

                        val resCal = resList.last()
                        resCal.set(Calendar.HOUR_OF_DAY, 23)
                        resCal.set(Calendar.MINUTE, 59)
                        resCal.set(Calendar.SECOND, 59)
                        return resCal
                    } else if (customType != null && customType == 360) {
                        // 自定义（每年）重复：按频率加相应年份
                        tempCal.add(Calendar.YEAR, (totalCount - 1) * repeat!!.frequency)
                        // Same as the plain yearly type, but scaled by frequency: count 3 with
                        // frequency 2 adds four years.
                        tempCal.set(Calendar.HOUR_OF_DAY, 23)
                        tempCal.set(Calendar.MINUTE, 59)
                        tempCal.set(Calendar.SECOND, 59)
                        return tempCal
                    }
                }
            }
        }
    }
    
    // Reached for a non-positive count, for a type or custom type that matches none of the cases,
    // and for type 1 without an end time.
    return null
}

/**
 * A start at 00:00 is treated as date-only, so the today, tomorrow and yesterday labels drop the
 * clock time in that case. Other dates always show H:mm, and add the year only outside the current
 * year.
 */
private fun TaskEntity.getStartDateTime(context: Context) : String {
    val taskStartCalendar = getStartCalendar()!!
    val isToday = taskStartCalendar.isToday()
    
    val todaySuffix = if (isToday) {
        if (taskStartCalendar.get(Calendar.HOUR_OF_DAY) != 0 || taskStartCalendar.get(Calendar.MINUTE) != 0) {
            SimpleDateFormat("H:mm", Locale.getDefault()).format(taskStartCalendar.time)
        } else ""
    } else ""

    if (isToday) {
        return context.getString(R.string.start_today, todaySuffix)
    } 

    val isTomorrow = taskStartCalendar.isTomorrow()
    val tomorrowSuffix = if (isTomorrow) {
        if (taskStartCalendar.get(Calendar.HOUR_OF_DAY) != 0 || taskStartCalendar.get(Calendar.MINUTE) != 0) {
            SimpleDateFormat("H:mm", Locale.getDefault()).format(taskStartCalendar.time)
        } else ""
    } else ""

    if (isTomorrow) {
        return context.getString(R.string.start_tomorrow, tomorrowSuffix)
    }

    val isYesterday = taskStartCalendar.isYesterday()
    val yesterdaySuffix = if (isYesterday) {
        if (taskStartCalendar.get(Calendar.HOUR_OF_DAY) != 0 || taskStartCalendar.get(Calendar.MINUTE) != 0) {
            SimpleDateFormat("H:mm", Locale.getDefault()).format(taskStartCalendar.time)
        } else ""
    } else ""

    if (isYesterday) {
        return context.getString(R.string.start_yesterday, yesterdaySuffix)
    }

    val isInYear = taskStartCalendar.isInYear()
    if (isInYear) {
        val dateTimeFormat = SimpleDateFormat("M/d H:mm", Locale.getDefault()).format(taskStartCalendar.time)
        return context.getString(R.string.start_date, dateTimeFormat)
    }

    val dateTimeFormat = SimpleDateFormat("M/d/yyyy H:mm", Locale.getDefault()).format(taskStartCalendar.time)
    return context.getString(R.string.start_date, dateTimeFormat)
}

/**
 * Works like getStartDateTime but keys on 23:59 rather than 00:00. An end at 23:59 counts as a
 * whole-day due date and shows no time in any label. Example: due tomorrow at 23:59 gives the
 * tomorrow label with an empty suffix, while 18:30 passes "18:30".
 */
private fun TaskEntity.getDueDateTime(context: Context) : String {
    val taskEndCalendar = getEndCalendar()!!
    val isToday = taskEndCalendar.isToday()

    val todaySuffix = if (isToday) {
        if (taskEndCalendar.get(Calendar.HOUR_OF_DAY) != 23 || taskEndCalendar.get(Calendar.MINUTE) != 59) {
            SimpleDateFormat("H:mm", Locale.getDefault()).format(taskEndCalendar.time)
        } else ""
    } else ""

    if (isToday) {
        return context.getString(R.string.due_today, todaySuffix)
    }

    val isTomorrow = taskEndCalendar.isTomorrow()
    val tomorrowSuffix = if (isTomorrow) {
        if (taskEndCalendar.get(Calendar.HOUR_OF_DAY) != 23 || taskEndCalendar.get(Calendar.MINUTE) != 59) {
            SimpleDateFormat("H:mm", Locale.getDefault()).format(taskEndCalendar.time)
        } else ""
    } else ""

    if (isTomorrow) {
        return context.getString(R.string.due_tomorrow, tomorrowSuffix)
    }

    val isYesterday = taskEndCalendar.isYesterday()
    val yesterdaySuffix = if (isYesterday) {
        if (taskEndCalendar.get(Calendar.HOUR_OF_DAY) != 23 || taskEndCalendar.get(Calendar.MINUTE) != 59) {
            SimpleDateFormat("H:mm", Locale.getDefault()).format(taskEndCalendar.time)
        } else ""
    } else ""

    if (isYesterday) {
        return context.getString(R.string.due_yesterday, yesterdaySuffix)
    }

    val isInYear = taskEndCalendar.isInYear()
    if (isInYear) {
        val dateTimeFormat = if (taskEndCalendar.get(Calendar.HOUR_OF_DAY) == 23 && taskEndCalendar.get(Calendar.MINUTE) == 59) {
            SimpleDateFormat("M/d", Locale.getDefault()).format(taskEndCalendar.time)
        } else {
            SimpleDateFormat("M/d H:mm", Locale.getDefault()).format(taskEndCalendar.time)
        }
        return context.getString(R.string.due_date, String.format(dateTimeFormat, taskEndCalendar.time))
    }

    val dateTimeFormat = if (taskEndCalendar.get(Calendar.HOUR_OF_DAY) == 23 && taskEndCalendar.get(Calendar.MINUTE) == 59) {
        SimpleDateFormat("M/d/yyyy", Locale.getDefault()).format(taskEndCalendar.time)
    } else {
        SimpleDateFormat("M/d/yyyy H:mm", Locale.getDefault()).format(taskEndCalendar.time)
    }

    return context.getString(R.string.due_date, String.format(dateTimeFormat, taskEndCalendar.time))
}

/**
 * Compares year, month and day with the device's current local date, so the time of day is
 * ignored.
 */
private fun Calendar.isToday(): Boolean {
    val today = Calendar.getInstance()
    return get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
            get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
}

/**
 * Adding a day before comparing rolls over months and years. On Dec 31, a Jan 1 calendar of the
 * next year counts as tomorrow.
 */
private fun Calendar.isTomorrow(): Boolean {
    val tomorrow = Calendar.getInstance()
    tomorrow.add(Calendar.DATE, 1)
    return get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR) &&
            get(Calendar.MONTH) == tomorrow.get(Calendar.MONTH) &&
            get(Calendar.DAY_OF_MONTH) == tomorrow.get(Calendar.DAY_OF_MONTH)
}

/**
 * Same comparison one day back. On Jan 1, Dec 31 of the previous year counts as yesterday.
 */
private fun Calendar.isYesterday(): Boolean {
    val tomorrow = Calendar.getInstance()
    tomorrow.add(Calendar.DATE, -1)
    return get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR) &&
            get(Calendar.MONTH) == tomorrow.get(Calendar.MONTH) &&
            get(Calendar.DAY_OF_MONTH) == tomorrow.get(Calendar.DAY_OF_MONTH)
}

/**
 * Only the year field is checked, so any date in the current calendar year passes, whether past or
 * future.
 */
private fun Calendar.isInYear() : Boolean {
    return get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
}
