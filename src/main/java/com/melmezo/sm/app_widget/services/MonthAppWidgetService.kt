/*
 * Feeds a collection app widget with a month grid: first come blank cells that line day 1 up under
 * its weekday, then one cell per day of the month. The factory's onDataSetChanged gets the month
 * from MonthAppWidgetProvider.getLocalPresTime, loads that month's tasks and groups them by day
 * into map. getCount and getViewAt then read dayOfWeek, dayOfMonth and map, so they rely on
 * onDataSetChanged having run. Each day cell shows its number and up to two tasks, styled by a
 * dark-text preference and by tag colour. The database and tag list opened in onCreate stay in use
 * until onDestroy closes the database.
 */
package com.melmezo.sm.app_widget.services

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.graphics.drawable.toBitmap
import com.google.android.material.shape.MaterialShapeDrawable
import com.melmezo.sm.R
import com.melmezo.sm.app_widget.provider.MonthAppWidgetProvider
import com.melmezo.sm.database.AppDatabase
import com.melmezo.sm.model.Tag
import com.melmezo.sm.model.Task
import com.melmezo.sm.utils.Logger
import java.util.Calendar
import kotlinx.coroutines.runBlocking

class MonthAppWidgetService : RemoteViewsService() {

    companion object {
        private const val TAG = "MonthAppWidgetService"

        const val MONTH_APP_WIDGET_DATE_KEY = "MONTH_APP_WIDGET_DATE_KEY"
    }

    override fun onCreate() {
        super.onCreate()
        Logger.logD(TAG, "onCreate")
    }

    /**
     * Each call builds a separate factory and hands it the application context, not the service
     * itself.
     */
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return MonthAppListRemoteViewsFactory(applicationContext, intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Keeps one month's state between onDataSetChanged and the view calls; only the database
     * handle and _tagList survive a data change unchanged.
     */
    class MonthAppListRemoteViewsFactory(
        private val context: Context,
        private val intent: Intent?,
    ) : RemoteViewsFactory {

        private lateinit var calendar: Calendar
        private var dayOfWeek = 0
        /**
         * Until onDataSetChanged first runs, getCount reports 30 and every position is treated as
         * a day cell, since dayOfWeek starts at 0.
         */
        private var dayOfMonth = 30
        /**
         * Maps each 1-based day of the month to the tasks overlapping it, in query order; days
         * without tasks have no key.
         */
        private val map = mutableMapOf<Int, MutableList<Task>>()
        private lateinit var _db: AppDatabase
        /**
         * Created on first use; getDayView reads the dark flag again for each cell, so a changed
         * preference shows on the next redraw.
         */
        private val _themeSp by lazy { context.getSharedPreferences("month_app_widget_theme_color", Context.MODE_PRIVATE) }

        override fun onCreate() {
            Logger.logD(TAG, "MonthAppListRemoteViewsFactory#onCreate")
            // Tags are read only here, so tag colours reflect the tags that existed when the
            // factory was created.
            _db = AppDatabase(context)
            _tagList = _db.getTags()
        }

        override fun onDataSetChanged() {
            Logger.logD(TAG, "MonthAppListRemoteViewsFactory#onDataSetChanged")
            // Cleared so that days from the previously shown month don't carry over.
            map.clear()
            calendar = MonthAppWidgetProvider.getLocalPresTime(context)
            Logger.logD(TAG, "MonthAppListRemoteViewsFactory#calendar :" + calendar.time)
            val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Day 0 rolls back to the last day of the previous month, so dayOfWeek (1 = Sunday … 7
            // = Saturday, taken mod 7) is the number of blank cells before day 1. If the 1st is a
            // Monday, the previous day is a Sunday, so there is one blank cell; a Sunday 1st has none.
            calendar.set(Calendar.DAY_OF_MONTH, 0)
            // Worked case: a 31-day month whose 1st is a Wednesday rolls back to a Tuesday (3),
            // giving 3 blank cells and a dayOfMonth of 34.
            dayOfWeek = calendar[Calendar.DAY_OF_WEEK] % 7
            // daysInMonth is the displayed month's length, taken before the calendar moved back.
            dayOfMonth = dayOfWeek + daysInMonth
            Logger.logD(TAG, "dayOfMonth :$dayOfMonth")
            Logger.logD(TAG, "dayOfWeek :$dayOfWeek")

            val firstDayOfMonth: Calendar = Calendar.getInstance()
            val lastDayOfMonth: Calendar = Calendar.getInstance()

            // calendar now sits in the previous month, so MONTH + 1 points back at the shown one;
            // for a January display it holds December (11) of the prior year, and month 12 rolls
            // over into January because Calendar is lenient by default.
            firstDayOfMonth.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1,
                1, 0, 0, 0); // 当月第一天
            firstDayOfMonth[Calendar.MILLISECOND] = 0
            // The end bound is inclusive down to the last millisecond of the last day.
            lastDayOfMonth.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1,
                daysInMonth, 23, 59, 59);// 当月最后一天
            lastDayOfMonth[Calendar.MILLISECOND] = 999

            // Blocks the calling thread until the query returns, so map is complete before the
            // host calls getCount and getViewAt.
            runBlocking {
                val tasks = _db.getTasks(startTime = firstDayOfMonth.timeInMillis,
                    endTime = lastDayOfMonth.timeInMillis)
                Logger.logD(TAG, "tasks :$tasks")

                for (tmpDay in 1..daysInMonth) {
                    val startTimeDay = Calendar.getInstance()
                    // clear() zeroes every field, so the start is exactly midnight; the same MONTH
                    // + 1 rollover applies here.
                    startTimeDay.clear()
                    startTimeDay.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, tmpDay)
                    val endTimeDay = Calendar.getInstance()
                    endTimeDay.clear()
                    endTimeDay.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, tmpDay, 23, 59, 59)
                    endTimeDay[Calendar.MILLISECOND] = 999

                    tasks.forEach {
                        // A task counts for a day when it starts no later than the day's end and
                        // ends no earlier than its start, so a task from the 3rd to the 5th lands
                        // on days 3, 4 and 5. A null startTime or endTime counts as 0, so a task
                        // without endTime matches no day shown.
                        if ((it.startTime ?: 0L) <= endTimeDay.timeInMillis && (it.endTime ?: 0L) >= startTimeDay.timeInMillis) {
                            // 显示为就是在这个范围内的
                            if (map[tmpDay] == null) {
                                map[tmpDay] = ArrayList()
                            }
                            val taskList = map[tmpDay]
                            // contains uses Task equality, so a task equal to one already listed
                            // for this day is not added twice.
                            if (!taskList!!.contains(it)) {
                                taskList.add(it)
                            }
                        }
                    }
                }
            }
        }

        override fun onDestroy() {
            // Closes the database opened in onCreate; no data call may follow.
            _db.close()
        }

        override fun getCount(): Int {
            // Includes the leading blank cells, not just the days.
            return dayOfMonth
        }

        override fun getViewAt(position: Int): RemoteViews? {
            val remoteViews = RemoteViews(context.packageName, R.layout.item_month_list_task)
            // Every slot is reset first so blank cells and days with fewer than two tasks show
            // nothing in the unused slots.
            remoteViews.setViewVisibility(R.id.strike1, View.GONE)
            remoteViews.setViewVisibility(R.id.strike2, View.GONE)

            remoteViews.setTextViewText(R.id.task1, "")
            remoteViews.setImageViewBitmap(R.id.task1_bg, null)
            remoteViews.setTextViewText(R.id.task2, "")
            remoteViews.setImageViewBitmap(R.id.task2_bg, null)

            remoteViews.setTextViewText(R.id.date, "")
            // Positions below dayOfWeek stay blank; with dayOfWeek 3, position 3 shows day 1 and
            // position 33 shows day 31.
            if (position >= dayOfWeek) {
                getDayView(remoteViews, position - dayOfWeek + 1)
            }
            return remoteViews
        }

        private fun getDayView(remoteViews: RemoteViews, i: Int) {
            val isDark: Boolean = _themeSp.getBoolean("app_widget_text_theme_dark", false)
            remoteViews.setTextViewText(R.id.date, i.toString())

            if (isDark) {
                remoteViews.setTextColor(R.id.date, context.resources.getColor(R.color.white))
            } else {
                remoteViews.setTextColor(R.id.date, context.resources.getColor(R.color.black))
            }

            val taskList: MutableList<Task>? = map[i]

            Logger.logD(TAG, ".....position: $i.....getDayView(" + taskList?.size + ")")

            // Only the first two tasks of a day are drawn; any further ones are not shown.
            if ((taskList?.size ?: 0) > 0) {
                val task1 = taskList!![0]
                // A closed task gets a dimmer text colour plus an 80×1 bitmap line in the same
                // colour as its strike-through.
                if (task1.isClose) {
                    remoteViews.setViewVisibility(R.id.strike1, View.VISIBLE)
                    if (isDark) {
                        remoteViews.setTextColor(R.id.task1, context.resources.getColor(R.color.white_56))
                        remoteViews.setImageViewBitmap(R.id.strike1, ColorDrawable(context.resources.getColor(R.color.white_56))
                            .toBitmap(80, 1, Bitmap.Config.ARGB_8888))
                    } else {
                        remoteViews.setTextColor(R.id.task1, context.resources.getColor(R.color.black_38))
                        remoteViews.setImageViewBitmap(R.id.strike1, ColorDrawable(context.resources.getColor(R.color.black_38))
                            .toBitmap(80, 1, Bitmap.Config.ARGB_8888))
                    }
                } else {
                    remoteViews.setViewVisibility(R.id.strike1, View.GONE)
                    if (isDark) {
                        remoteViews.setTextColor(R.id.task1, context.resources.getColor(R.color.white))
                    } else {
                        remoteViews.setTextColor(R.id.task1, context.resources.getColor(R.color.black))
                    }
                }

                remoteViews.setTextViewText(R.id.task1, task1.name)

                // A background is drawn only when the task has a tag; if no loaded tag matches,
                // fillColor stays null. Alpha is 255 × 0.6 = 153.
                if (task1.tagId != null) {
                    val bg1 = MaterialShapeDrawable()
                    bg1.fillColor =
                        _tagList?.firstOrNull { it.id == task1.tagId }?.color?.let { ColorStateList.valueOf(it) }
                    bg1.alpha = (255 * 0.6).toInt()
                    bg1.setCornerSize(2f)

                    remoteViews.setImageViewBitmap(
                        R.id.task1_bg,
                        bg1.toBitmap(80, 40, Bitmap.Config.ARGB_8888)
                    )
                }
                // The second slot repeats the first slot's styling for the next task in the list.
                if (taskList.size > 1) {
                    val task2 = taskList[1]
                    if (task2.isClose) {
                        remoteViews.setViewVisibility(R.id.strike2, View.VISIBLE)
                        if (isDark) {
                            remoteViews.setTextColor(R.id.task2, context.resources.getColor(R.color.white_56))
                            remoteViews.setImageViewBitmap(R.id.strike2, ColorDrawable(context.resources.getColor(R.color.white_56))
                                .toBitmap(80, 1, Bitmap.Config.ARGB_8888))
                        } else {
                            remoteViews.setTextColor(R.id.task2, context.resources.getColor(R.color.black_38))
                            remoteViews.setImageViewBitmap(R.id.strike2, ColorDrawable(context.resources.getColor(R.color.black_38))
                                .toBitmap(80, 1, Bitmap.Config.ARGB_8888))
                        }
                    } else {
                        remoteViews.setViewVisibility(R.id.strike2, View.GONE)
                        if (isDark) {
                            remoteViews.setTextColor(R.id.task2, context.resources.getColor(R.color.white))
                        } else {
                            remoteViews.setTextColor(R.id.task2, context.resources.getColor(R.color.black))
                        }
                    }

                    remoteViews.setTextViewText(R.id.task2, task2.name)

                    // Unlike the first slot, this background is drawn whenever a second task
                    // exists, and its colour is looked up by tagId even when tagId is null.
                    val bg2 = MaterialShapeDrawable()
                    bg2.fillColor =
                        _tagList?.firstOrNull { it.id == task2.tagId }?.color?.let { ColorStateList.valueOf(it) }
                    bg2.alpha = (255 * 0.6).toInt()
                    bg2.setCornerSize(2f)

                    remoteViews.setImageViewBitmap(
                        R.id.task2_bg,
                        bg2.toBitmap(80, 40, Bitmap.Config.ARGB_8888)
                    )
                }
            }
            // The empty fill-in intent adds no extras; it only lets the cell's root take part in
            // the collection's click template.
            val intent = Intent()
            remoteViews.setOnClickFillInIntent(R.id.root, intent)
        }

        /**
         * Stays null until onCreate loads it, and each tag lookup above tolerates that null.
         */
        private var _tagList: List<Tag>? = null

        override fun getLoadingView(): RemoteViews? {
            // Returning null lets the host show its default loading view.
            return null
        }

        override fun getViewTypeCount(): Int {
            // Blank and day cells share one layout, so a single view type suffices.
            return 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            // Ids are grid positions, and the same position holds a different day once the month
            // changes.
            return false
        }
    }
}
