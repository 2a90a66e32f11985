/*
 * Feeds an Android home-screen list widget with task rows read from the app database, filtered by
 * choices saved in shared preferences. The service opens one database handle in onCreate, hands it
 * to every factory it creates and closes it in onDestroy. The widget host calls the factory's
 * onDataSetChanged to reload tasks and tags, then getCount and getViewAt to build one row per
 * task. The date filter is turned into a start and end millisecond bound, with both left null when
 * no known filter type is stored. Each row carries fill-in intents holding the task id so clicks
 * on the row or its checkbox can be told apart.
 */
package com.melmezo.sm.app_widget.services

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.format.DateUtils
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.melmezo.sm.R
import com.melmezo.sm.database.AppDatabase
import com.melmezo.sm.model.DateFilterType
import com.melmezo.sm.model.Priority
import com.melmezo.sm.model.Tag
import com.melmezo.sm.model.Task
import com.melmezo.sm.utils.Logger

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.runBlocking

class TodoListService : RemoteViewsService() {
    /**
     * Set in onCreate and closed in onDestroy; onGetViewFactory reads it, so a factory must not be
     * requested before onCreate has run.
     */
    private lateinit var _db: AppDatabase

    companion object {
        private const val TAG = "TodoListService"
    }

    override fun onCreate() {
        super.onCreate()
        Logger.logD(TAG, "onCreate")
        _db = AppDatabase(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.logD(TAG, "onStartCommand")
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.logD(TAG, "onDestroy")
        _db.close()
    }

    /**
     * Holds the loaded lists between onDataSetChanged and the later getCount and getViewAt calls;
     * the intent argument is kept but not read here.
     */
    class ListRemoteViewsFactory(
        private val context: Context,
        private val intent: Intent,
        private val db: AppDatabase
    ) : RemoteViewsService.RemoteViewsFactory {
        /**
         * Null until the first onDataSetChanged, which getCount reports as zero rows.
         */
        private var _taskItems: List<Task>? = null
        private var _tagList: List<Tag>? = null
        /**
         * Priorities keyed by id, filled once in onCreate and not reloaded on data changes.
         */
        private var _priorityList: Map<Int, Priority>? = null

        private val _filterSp: SharedPreferences by lazy {
            context.getSharedPreferences("todo_list_filter", Context.MODE_PRIVATE)
        }

        private val _themeSp: SharedPreferences by lazy {
            context.getSharedPreferences("todo_list_app_widget_theme_color", Context.MODE_PRIVATE)
        }

        /**
         * Returns [start, end] in epoch milliseconds for the stored "date_type"; a missing key
         * (-1) or an unmatched type leaves both null, and those nulls are passed on to the task
         * query.
         */
        private fun getSelectedTime(): Array<Long?> {
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            var startTime: Long? = null
            var endTime: Long? = null

            when (_filterSp.getInt("date_type", -1)) {
                DateFilterType.TODAY.type -> {
                    startDate.time = Date()
                    endDate.time = Date()

                    startDate[Calendar.HOUR_OF_DAY] = 0
                    startDate[Calendar.MINUTE] = 0
                    startDate[Calendar.SECOND] = 0
                    startDate[Calendar.MILLISECOND] = 0

                    endDate[Calendar.HOUR_OF_DAY] = 23
                    endDate[Calendar.MINUTE] = 59
                    endDate[Calendar.SECOND] = 59
                    endDate[Calendar.MILLISECOND] = 999

                    startTime = startDate.time.time
                    endTime = endDate.time.time
                }

                DateFilterType.TOMORROW.type -> {
                    startDate.time = Date()
                    endDate.time = Date()

                    // Calendar is lenient by default, so adding a day on the last day of a month
                    // rolls over, e.g. 31 January plus one becomes 1 February.
                    startDate[Calendar.DAY_OF_MONTH] = startDate[Calendar.DAY_OF_MONTH] + 1
                    startDate[Calendar.HOUR_OF_DAY] = 0
                    startDate[Calendar.MINUTE] = 0
                    startDate[Calendar.SECOND] = 0
                    startDate[Calendar.MILLISECOND] = 0

                    endDate[Calendar.DAY_OF_MONTH] = endDate[Calendar.DAY_OF_MONTH] + 1
                    endDate[Calendar.HOUR_OF_DAY] = 23
                    endDate[Calendar.MINUTE] = 59
                    endDate[Calendar.SECOND] = 59
                    endDate[Calendar.MILLISECOND] = 999

                    startTime = startDate.time.time
                    endTime = endDate.time.time
                }

                // The range is today 00:00:00.000 through the end of the day two days later, i.e.
                // three calendar days including today.
                DateFilterType.THREE_DAYS.type -> {
                    startDate.time = Date()
                    endDate.time = Date()

                    startDate[Calendar.DAY_OF_MONTH] = startDate[Calendar.DAY_OF_MONTH]
                    startDate[Calendar.HOUR_OF_DAY] = 0
                    startDate[Calendar.MINUTE] = 0
                    startDate[Calendar.SECOND] = 0
                    startDate[Calendar.MILLISECOND] = 0

                    endDate[Calendar.DAY_OF_MONTH] = endDate[Calendar.DAY_OF_MONTH] + 2
                    endDate[Calendar.HOUR_OF_DAY] = 23
                    endDate[Calendar.MINUTE] = 59
                    endDate[Calendar.SECOND] = 59
                    endDate[Calendar.MILLISECOND] = 999

                    startTime = startDate.time.time
                    endTime = endDate.time.time
                }

                DateFilterType.WEEK.type -> {
                    startDate.time = Date()
                    endDate.time = Date()
                    // week runs Sunday..Saturday regardless of the locale's first day
                    startDate.firstDayOfWeek = Calendar.SUNDAY
                    endDate.firstDayOfWeek = Calendar.SUNDAY

                    // With Sunday as first day, setting DAY_OF_WEEK moves within the current week:
                    // on a Wednesday the start becomes the previous Sunday and the end below the
                    // coming Saturday.
                    startDate[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY // 设置一周开始于星期日
                    startDate[Calendar.HOUR_OF_DAY] = 0
                    startDate[Calendar.MINUTE] = 0
                    startDate[Calendar.SECOND] = 0
                    startDate[Calendar.MILLISECOND] = 0

                    endDate[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY // 设置一周结束于星期六
                    endDate[Calendar.HOUR_OF_DAY] = 23
                    endDate[Calendar.MINUTE] = 59
                    endDate[Calendar.SECOND] = 59
                    endDate[Calendar.MILLISECOND] = 999

                    startTime = startDate.time.time
                    endTime = endDate.time.time
                }

                DateFilterType.MONTH.type -> {
                    startDate.time = Date()
                    endDate.time = Date()

                    startDate[Calendar.DAY_OF_MONTH] = 1
                    startDate[Calendar.HOUR_OF_DAY] = 0
                    startDate[Calendar.MINUTE] = 0
                    startDate[Calendar.SECOND] = 0
                    startDate[Calendar.MILLISECOND] = 0

                    // getActualMaximum depends on the current month and year, e.g. 28 for February
                    // in a non-leap year, 29 in a leap year.
                    endDate[Calendar.DAY_OF_MONTH] = endDate.getActualMaximum(Calendar.DAY_OF_MONTH)
                    endDate[Calendar.HOUR_OF_DAY] = 23
                    endDate[Calendar.MINUTE] = 59
                    endDate[Calendar.SECOND] = 59
                    endDate[Calendar.MILLISECOND] = 999

                    startTime = startDate.time.time
                    endTime = endDate.time.time
                }
            }

            return arrayOf(startTime, endTime)
        }

        override fun onCreate() {
            Logger.logD(TAG, "ListRemoteViewsFactory#onCreate")
            // Priorities are fetched from a static source on AppDatabase rather than the db handle
            // passed in.
            _priorityList = AppDatabase.getPriorityList()
        }

        override fun onDataSetChanged() {
            Logger.logD(TAG, "ListRemoteViewsFactory#onDataSetChanged")
            // runBlocking makes this call wait until both queries finish, so getCount and
            // getViewAt see the new lists once it returns.
            runBlocking {
                val startTime = getSelectedTime()[0]
                val endTime = getSelectedTime()[1]
                // A tag id of -1 and a null plan id are the values passed when no filter has been
                // saved.
                val tagId = _filterSp.getInt("tag_id", -1)
                val planId = _filterSp.getString("plan_id", null)

                // Tags are loaded in full so getViewAt can resolve each task's tag name locally.
                _tagList = db.getTags()
                Logger.logD(TAG, "_tagList:" + _tagList)

                _taskItems = db.getTasks(planId, tagId, startTime, endTime)
            }
            Logger.logD(TAG, "ListRemoteViewsFactory#onDataSetChanged..... :" + _taskItems?.size)
        }

        override fun onDestroy() {
        }

        override fun getCount(): Int {
            return _taskItems?.size ?: 0
        }

        /**
         * Builds one row from the list loaded by the last onDataSetChanged; position must lie
         * within that list's size.
         */
        override fun getViewAt(position: Int): RemoteViews {
            Logger.logD(TAG, "getViewAt: " + context.packageName)

            // When this flag is true, name and tag are drawn in white, otherwise in black; future
            // dates use the matching 56 colours further down.
            val isDarkTextTheme = _themeSp.getBoolean("app_widget_text_theme_dark", false)

            val remoteViews = RemoteViews(context.packageName, R.layout.item_todo_list_task)
            if (isDarkTextTheme) {
                remoteViews.setTextColor(R.id.name, context.resources.getColor(R.color.white))
                remoteViews.setTextColor(R.id.tag, context.resources.getColor(R.color.white))
            } else {
                remoteViews.setTextColor(R.id.name, context.resources.getColor(R.color.black))
                remoteViews.setTextColor(R.id.tag, context.resources.getColor(R.color.black))
            }

            val task = _taskItems?.get(position)

            remoteViews.setTextViewText(R.id.name, task?.name)

            // tag
            val tagId = task?.tagId
            // If no tag matches the task's tagId, the text is set to null and the tag view shows
            // nothing.
            remoteViews.setTextViewText(
                R.id.tag,
                _tagList?.firstOrNull { it.id == tagId }?.name
            )

            // priority
            val priority = task?.priorityId?.let { _priorityList?.get(it) }
            // The priority label is shown only for a known priority other than
            // notImportantNotUrgent; unknown ids and that one level hide it.
            if (priority != null && priority.id != AppDatabase.notImportantNotUrgent.id) {
                remoteViews.setViewVisibility(R.id.priority, View.VISIBLE)
                remoteViews.setTextViewText(R.id.priority, priority.name)
                remoteViews.setTextColor(R.id.priority, context.resources.getColor(priority.color))
            } else {
                remoteViews.setViewVisibility(R.id.priority, View.GONE)
            }

            // date
            val startTime = task?.startTime
            // Zero or negative times are treated as unset, and the date area is shown only when
            // both start and end are set.
            val startDate = if ((startTime != null) && startTime > 0) Date(startTime) else null

            val endTime = task?.endTime
            val endDate = if ((endTime != null) && endTime > 0) Date(endTime) else null

            if (startDate == null || endDate == null) {
                remoteViews.setViewVisibility(R.id.sub_content, View.GONE)
            } else {
                remoteViews.setViewVisibility(R.id.sub_content, View.VISIBLE)

                val now = Date()

                // Overdue: end date only, in red. In progress (started, not ended): end date with
                // time, in green. Not started: start date and time in a muted colour. A start
                // exactly equal to now matches none of the branches and leaves the date text
                // unset.
                if (endDate.before(now)) {
                    remoteViews.setTextViewText(
                        R.id.date,
                        context.getString(
                            R.string.app_widget_task_as_of_time,
                            DateUtils.formatDateTime(
                                context,
                                endDate.time,
                                DateUtils.FORMAT_24HOUR
                                        or DateUtils.FORMAT_SHOW_DATE
                            )
                        )
                    )
                    remoteViews.setTextColor(
                        R.id.date,
                        context.resources.getColor(android.R.color.holo_red_dark)
                    )
                } else if (startDate.before(now)) {
                    remoteViews.setTextViewText(
                        R.id.date,
                        context.getString(
                            R.string.app_widget_task_as_of_time,
                            DateUtils.formatDateTime(
                                context,
                                endDate.time,
                                DateUtils.FORMAT_24HOUR
                                        or DateUtils.FORMAT_SHOW_DATE
                                        or DateUtils.FORMAT_SHOW_TIME
                            )
                        )
                    )
                    remoteViews.setTextColor(
                        R.id.date,
                        context.resources.getColor(android.R.color.holo_green_dark)
                    )
                } else if (startDate.after(now)) {
                    // No "as of" string wraps this case, so only the formatted start date and time
                    // is shown.
                    remoteViews.setTextViewText(
                        R.id.date,
                        DateUtils.formatDateTime(
                            context,
                            startDate.time,
                            DateUtils.FORMAT_SHOW_DATE
                                    or DateUtils.FORMAT_SHOW_TIME
                        )
                    )
                    if (isDarkTextTheme) {
                        remoteViews.setTextColor(
                            R.id.date,
                            context.resources.getColor(R.color.white_56)
                        )
                    } else {
                        remoteViews.setTextColor(
                            R.id.date,
                            context.resources.getColor(R.color.black_56)
                        )
                    }
                }
            }

            // repeat
            val isRepeat = (task?.repeatValueNum ?: 0) > 0
            // A task counts as repeating when repeatValueNum is above zero; a null value counts as
            // zero.
            remoteViews.setViewVisibility(R.id.repeat, if (isRepeat) View.VISIBLE else View.GONE)

            // checkBox
            val checkboxIntent = Intent()
            // Fill-in intents are merged into the collection's pending intent template, so the
            // click delivers the task id under this key; a null id puts no usable id in the
            // intent.
            checkboxIntent.putExtra("android.appwidget.action.APPWIDGET_ONCLICK_CHECKBOX", task?.id)
            remoteViews.setOnClickFillInIntent(R.id.list_item_checkbox, checkboxIntent)

            val intent = Intent()
            intent.putExtra("android.appwidget.action.APPWIDGET_ONCLICK_ITEM", task?.id)
            // The whole row uses a different extra key from the checkbox, letting the receiver
            // tell a row tap from a checkbox tap.
            remoteViews.setOnClickFillInIntent(R.id.list_widget_item, intent)

            return remoteViews
        }

        override fun getLoadingView(): RemoteViews? {
            // null means the default loading view is used
            return null
        }

        /**
         * 返回的数量，直接关系了 ViewTypeCount 中的 viewType 数量
         */
        override fun getViewTypeCount(): Int {
            // Every row inflates the same item_todo_list_task layout, so one view type covers the
            // list.
            return 1
        }

        override fun getItemId(position: Int): Long {
            // Ids are just positions, so they change whenever the list order or content changes,
            // which matches hasStableIds returning false.
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            // 这用于指示是否所有的项目都有稳定的 ID
            return false
        }
    }

    /**
     * Each factory gets the application context and the service's shared database handle, so it
     * depends on the service staying alive while it is in use.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        return ListRemoteViewsFactory(
            applicationContext,
            intent,
            _db
        )
    }
}
