/*
 * Supplies the rows of the four-quadrant widget's list through a RemoteViewsService. Each bound
 * intent gets a ListRemoteViewsFactory. The factory opens the database and reads its quadrant's
 * priority id in onCreate, then reloads its task list in onDataSetChanged. getViewAt builds one
 * row per task with theme-coloured text and a date line coloured by whether the task is overdue,
 * in progress or upcoming. onDestroy closes the database.
 */
package com.melmezo.sm.app_widget.services

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.melmezo.sm.R
import com.melmezo.sm.database.AppDatabase
import com.melmezo.sm.model.Priority
import com.melmezo.sm.model.Task
import com.melmezo.sm.utils.Logger
import java.util.Date
import kotlinx.coroutines.runBlocking

class FourQuadrantService: RemoteViewsService() {

    override fun onCreate() {
        super.onCreate()
        Logger.logD(TAG, "onCreate")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.logD(TAG, "onStartCommand")
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.logD(TAG, "onDestroy")
    }

    /**
     * A new factory is made for each call, bound to the priority id in that call's intent.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return ListRemoteViewsFactory(applicationContext, intent)
    }

    companion object {
        /**
         * Intent extra key for the quadrant's priority id. When the key is absent, the factory
         * uses -1.
         */
        const val PRIORITY_ID = "priority_id"
        private const val TAG = "FourQuadrantService"
    }

    class ListRemoteViewsFactory(
        private val context: Context,
        private val intent: Intent
    ): RemoteViewsFactory {
        private lateinit var _db: AppDatabase
        private var _taskItems: MutableList<Task> = mutableListOf()

        private var _priorityList: Map<Int, Priority>? = null
        private var priorityId: Int = -1

        private val _themeSp: SharedPreferences by lazy {
            context.getSharedPreferences("four_quadrant_app_widget_theme_color", Context.MODE_PRIVATE)
        }

        /**
         * This runs before the other factory callbacks, so _db is initialised before
         * onDataSetChanged, getViewAt or onDestroy use it.
         */
        override fun onCreate() {
           Logger.logD(TAG, "ListRemoteViewsFactory#onCreate")
            _db = AppDatabase(context)
            _priorityList = AppDatabase.getPriorityList()
            priorityId = intent.getIntExtra(PRIORITY_ID, -1)
        }

        /**
         * This callback may do long work synchronously, so it blocks on the queries. The list is
         * cleared and refilled, so getCount and getViewAt see only the new result.
         */
        override fun onDataSetChanged() {
            Logger.logD(TAG, "ListRemoteViewsFactory#onDataSetChanged")
            runBlocking {
                _taskItems.clear()
                val tasks: List<Task> = _db.getTasks(priorityId = priorityId)
                _taskItems.addAll(tasks)
                // Quadrant 4 also lists tasks without a priority
                if (priorityId == 4) {
                    // These tasks are appended after the priority-4 ones, so quadrant 4's count is
                    // the sum of both queries.
                    val tasks2: List<Task> = _db.getTasks(priorityId = -1)
                    _taskItems.addAll(tasks2)
                }
            }
            Logger.logD(TAG, "ListRemoteViewsFactory#onDataSetChanged..... :${_taskItems.size}")
        }

        override fun onDestroy() {
            _db.close()
        }

        override fun getCount(): Int {
            return _taskItems.size
        }

        /**
         * The text theme is read again for each row, so a changed theme shows in rows built after
         * the change without re-creating the factory.
         */
        override fun getViewAt(position: Int): RemoteViews {
            val isDark = _themeSp.getBoolean("app_widget_text_theme_dark", false)
            val remoteViews = RemoteViews(context.packageName, R.layout.item_four_quadrant_task)
            if (isDark) {
                remoteViews.setTextColor(R.id.name, context.resources.getColor(R.color.white))
                remoteViews.setTextColor(R.id.tag, context.resources.getColor(R.color.white))
            } else {
                remoteViews.setTextColor(R.id.name, context.resources.getColor(R.color.black))
                remoteViews.setTextColor(R.id.tag, context.resources.getColor(R.color.black))
            }
            val taskBean: Task = _taskItems[position]
            remoteViews.setTextViewText(R.id.name, taskBean.name)
            val start = taskBean.startTime
            val end = taskBean.endTime
            var sd: Date? = null
            var ed: Date? = null
            // A null or non-positive time counts as unset, and the date line appears only when
            // both start and end are set.
            if (start != null && start > 0) {
                sd = Date(start)
            }
            if (end != null && end > 0) {
                ed = Date(end)
            }
            if (sd != null && ed != null) {
                remoteViews.setViewVisibility(R.id.sub_content, View.VISIBLE)
                val currentTime = Date()
                // The cases are checked in order. An end already past shows the end date in red
                // without the time. Otherwise a start already past, for example one hour ago with
                // the end one hour ahead, shows the end date and time in green. Otherwise a future
                // start shows the start date and time in the dimmed theme colour.
                if (ed.before(currentTime)) {
                    remoteViews.setTextViewText(R.id.date, context.getString(R.string.app_widget_task_as_of_time, DateUtils.formatDateTime(context, ed.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NUMERIC_DATE)))
                    remoteViews.setTextColor(R.id.date, context.resources.getColor(android.R.color.holo_red_dark))
                } else if (sd.before(currentTime)) {
                    remoteViews.setTextViewText(R.id.date, context.getString(R.string.app_widget_task_as_of_time, DateUtils.formatDateTime(context, ed.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_TIME)))
                    remoteViews.setTextColor(R.id.date, context.resources.getColor(android.R.color.holo_green_dark))
                } else if (sd.after(currentTime)) {
                    remoteViews.setTextViewText(R.id.date, DateUtils.formatDateTime(context, sd.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_TIME))
                    if (isDark) {
                        remoteViews.setTextColor(R.id.date, context.resources.getColor(R.color.white_56))
                    } else {
                        remoteViews.setTextColor(R.id.date, context.resources.getColor(R.color.black_56))
                    }
                }
            } else {
                remoteViews.setViewVisibility(R.id.sub_content, View.GONE)
            }
            Log.d(TAG, "task :${taskBean.id}")
            // The checkbox and the row carry the task id under different extra keys, so whoever
            // receives the merged intent can tell which of the two was tapped.
            val clickCheckBoxIntent = Intent().apply { putExtra("android.appwidget.action.APPWIDGET_ONCLICK_CHECKBOX", taskBean.id) }
            remoteViews.setOnClickFillInIntent(R.id.checkbox, clickCheckBoxIntent)
            val clickWidgetItemIntent = Intent().apply { putExtra("android.appwidget.action.APPWIDGET_ONCLICK_ITEM", taskBean.id) }
            remoteViews.setOnClickFillInIntent(R.id.widget_item, clickWidgetItemIntent)
            return remoteViews
        }

        /**
         * Returning null lets the host show its default loading view.
         */
        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * Ids are list positions and are declared unstable, because positions shift whenever
         * onDataSetChanged refills the list.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }
    }
}
