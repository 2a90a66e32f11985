/*
 * Runs a month-view home-screen widget whose shown month is stored in shared preferences and moved
 * by the previous/next arrow buttons. A tap on an arrow reaches onReceive, which shifts the stored
 * calendar by one month, saves it through setLocalPresTime and broadcasts an update.
 * updateRemoteViews then rebuilds the layout and themes it from a separate preferences file. If
 * nothing was written today, it first resets the month to the current one, and it passes the
 * chosen calendar to MonthAppWidgetService to fill the grid. All instances share one stored month,
 * because its preference key holds no widget ID.
 */
package com.melmezo.sm.app_widget.provider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.text.format.DateUtils
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import com.google.android.material.shape.MaterialShapeDrawable
import com.melmezo.sm.R
import com.melmezo.sm.app_widget.activity.AddTaskActivity
import com.melmezo.sm.app_widget.activity.MonthAppWidgetConfigureActivity
import com.melmezo.sm.app_widget.services.MonthAppWidgetService
import com.melmezo.sm.utils.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Actions other than the two arrows fall through to BaseListWidgetProvider, whose flag,
 * getRefreshPendingIntent and notify helpers are also reused here.
 */
class MonthAppWidgetProvider: BaseListWidgetProvider() {

    /**
     * Empty bodies here and in onDisabled and onDeleted do nothing and do not call the base class
     * versions.
     */
    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when(intent?.action) {
            // Calendar.add clamps the day, so a stored 31st moved forward one month becomes the
            // last day of the next month. Only month and year decide whether it is written.
            NEXT_DATE -> {
                // 获取当前本地时间
                val localCal = getLocalPresTime(context)
                // 设置当前时间为下一个月
                localCal.add(Calendar.MONTH, 1)
                // apply() updates the in-memory preferences at once, so the refresh broadcast that
                // follows reads the new month even before the disk write ends.
                setLocalPresTime(context, localCal)
                sendRefreshAppWidgetBroadcast(context)
            }
            // Going back from January also lowers YEAR by one, and setLocalPresTime counts that as
            // a change.
            PREVIOUS_DATE -> {
                // 获取当前本地时间
                val localCal = getLocalPresTime(context)
                // 设置当前时间为上一个月
                localCal.add(Calendar.MONTH, -1)
                setLocalPresTime(context, localCal)
                sendRefreshAppWidgetBroadcast(context)
            }
            else -> super.onReceive(context, intent)
        }
    }


    private fun updateBackGround(context: Context, remoteViews: RemoteViews) {
        // 小部件主题颜色
        val mSPref = lazy {
            context.getSharedPreferences(
                "month_app_widget_theme_color",
                Context.MODE_PRIVATE
            )
        }

        // 背景颜色
        val color = mSPref.value.getInt(
            "selected_theme_color",
            context.resources.getColor(R.color.black)
        )
        // 透明度
        val opacity = mSPref.value.getInt(
            "selected_theme_color_opacity",
            70
        )
        // 字体颜色
        val textColorDark = mSPref.value.getBoolean("app_widget_text_theme_dark", false)


        // 创建MaterialShapeDrawable
        val drawable = MaterialShapeDrawable()
        drawable.fillColor = ColorStateList.valueOf(color)
        // Percent becomes an alpha of 0–255. The default 70 gives 255 × 0.7 = 178.5, truncated to
        // 178; 100 gives 255 and 0 makes the background invisible.
        drawable.alpha = (255 * (opacity / 100F)).toInt()       // 透明度
        // The corner size is in pixels of the fixed 1024×1024 bitmap, so the rounding seen on
        // screen depends on how R.id.bg scales that bitmap.
        drawable.setCornerSize(24f)
        Logger.logD(TAG, "updateBackGround($color, $opacity)")

        // 将MaterialShapeDrawable转为位图设置为背景
        remoteViews.setImageViewBitmap(
            R.id.bg,
            drawable.toBitmap(1024, 1024, Bitmap.Config.ARGB_8888)
        )
        // The text and icon colours use the flag read from the same theme preferences.
        updateViews(context, remoteViews, textColorDark)
    }


    /**
     * Only the grid's data is reloaded, for every instance of this provider; the header and month
     * title are not rebuilt here.
     */
    override fun onRefresh(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        val cn = ComponentName(context, MonthAppWidgetProvider::class.java)
        val appWidgetIds = manager.getAppWidgetIds(cn)
        notifyAppWidgetViewDataChanged(context, appWidgetIds, R.id.grid_layout)
    }

    override fun onRefreshByWidgetId(context: Context, appWidgetId: Int) {
        Logger.logD(TAG, "onRefreshByWidgetId($appWidgetId)")
        notifyAppWidgetViewDataChanged(context, appWidgetId, R.id.grid_layout)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
    }

    override fun updateRemoteViews(
        context: Context?,
        widgetId: Int,
        appWidgetManager: AppWidgetManager?
    ) {
        // A null context throws here, before any view is built.
        val manager = AppWidgetManager.getInstance(context!!)
        val cn = ComponentName(context, MonthAppWidgetProvider::class.java)
        val appWidgetIds = manager.getAppWidgetIds(cn)
        // IDs not registered for this provider class are skipped, so this layout is never pushed
        // to another widget's ID.
        if (!appWidgetIds.contains(widgetId)) {        // 该类的小部件，不包含此ID
            return
        }

        // Construct the RemoteViews object
        val remoteViews = RemoteViews(context.packageName, R.layout.month_app_widget)
        // 设置背景
        updateBackGround(context, remoteViews)


        // A navigated month lasts only for the day it was written. If the user moved to a later
        // month yesterday, the first update today resets it to the current month. If the stored
        // month already equals the current one, setLocalPresTime writes nothing, so the check
        // stays false on later days and the reset repeats harmlessly.
        if (!isTodayUpdateLocalPres(context)) {
            /*
                当前记录的日期不是今天，则更新日期为今天
                也就是说, 当天没有更新日期
             */
            Logger.logD(TAG, "isTodayUpdateLocalPres = true")
            setLocalPresTime(context, Calendar.getInstance())
        } else {
            Logger.logD(TAG, "isTodayUpdateLocalPres = false")
        }
        // 获取当前本地时间
        val localCal = getLocalPresTime(context)

        // "MMM" gives only the abbreviated month name in the default locale, e.g. "Jun" in
        // English; the year is not shown.
        remoteViews.setTextViewText(
            R.id.task_list_title,
            SimpleDateFormat("MMM", Locale.getDefault()).format(localCal.time)
        )

        // One flag value from the base class is used for every PendingIntent built below.
        val flag = BaseListWidgetProvider.flag
        // 上一个月按钮点击事件
        run {
            val intent = Intent(context, MonthAppWidgetProvider::class.java)
            intent.action = PREVIOUS_DATE
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // Both arrows use request code 0 but differ by action, so they stay separate
            // PendingIntents. Instances share them, which matches the shared month, and onReceive
            // does not read the ID extra.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, flag)
            remoteViews.setOnClickPendingIntent(R.id.left_img, pendingIntent)
        }
        // 下一个月按钮点击事件
        run {
            val intent = Intent(context, MonthAppWidgetProvider::class.java)
            intent.action = NEXT_DATE
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, flag)
            remoteViews.setOnClickPendingIntent(R.id.right_img, pendingIntent)
        }
        // 设置按钮点击事件
        run {
            val intent = Intent(context, MonthAppWidgetConfigureActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // The widget ID is the request code because extras alone do not make PendingIntents
            // distinct. This way each instance opens its configure screen with its own ID.
            val pendingIntent = PendingIntent.getActivity(context, widgetId, intent, flag)
            remoteViews.setOnClickPendingIntent(R.id.settings, pendingIntent)
        }
        // 刷新按钮点击事件
        remoteViews.setOnClickPendingIntent(
            R.id.refresh,
            getRefreshPendingIntent(
                context, widgetId, MonthAppWidgetProvider::class.java
            )
        )

        // 添加按钮事件
        run {
            val intent = Intent(context, AddTaskActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // No widget ID extra and a fixed request code, so every instance shares this one
            // PendingIntent.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, flag)
            remoteViews.setOnClickPendingIntent(R.id.add_task, pendingIntent)
        }


        // Here we setup the intent which points to the MonthAppWidgetService which will provide the views for this collection.
        var intent = Intent(context, MonthAppWidgetService::class.java)
        // Add the app widget ID to the intent extras.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)

        // 保存当前时间
        intent.putExtra("MONTH_APP_WIDGET_DATE_KEY", localCal)

        // Intent equality ignores extras, so the extras are encoded into the data URI. Each widget
        // ID and month then gives a distinct intent, and the service cannot reuse a factory built
        // for another instance or month.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))

        remoteViews.setRemoteAdapter(R.id.grid_layout, intent)
        // empty_view is shown in place of the grid while the adapter has no items.
        remoteViews.setEmptyView(R.id.grid_layout, R.id.empty_view)

        // Here we setup the a pending intent template. Individuals items of a collection cannot setup their own pending intents, instead,
        // the collection as a whole can setup a pending intent template, and the individual items can set a fillInIntent to create unique before on an item to item basis.
        intent = Intent(context, MonthAppWidgetProvider::class.java)
        // This action is not matched in this class's onReceive, so taps on grid items go to
        // super.onReceive, with each item's fill-in intent merged into this template.
        intent.setAction("android.appwidget.action.APPWIDGET_ONCLICK_GOTO_MAIN_ACTION")
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        val toastPendingIntent = PendingIntent.getBroadcast(context, 0, intent, flag)
        remoteViews.setPendingIntentTemplate(R.id.grid_layout, toastPendingIntent)

        // Instruct the widget manager to update the widget
        appWidgetManager?.updateAppWidget(widgetId, remoteViews)
    }


    /**
     * true gives white text with the plain icons, and false gives black text with the "_dark"
     * icons. Both branches cover the title, arrows, action buttons, empty view and the seven
     * weekday headers.
     */
    private fun updateViews(context: Context, remoteViews: RemoteViews, textColorDark: Boolean) {
        if (textColorDark) {
            remoteViews.setImageViewResource(R.id.left_img, R.drawable.ic_left)
            remoteViews.setImageViewResource(R.id.right_img, R.drawable.ic_right)

            // 标题文本（年月）
            remoteViews.setTextColor(R.id.task_list_title, context.resources.getColor(R.color.white))
            remoteViews.setImageViewResource(R.id.add_task, R.drawable.ic_add)
            remoteViews.setImageViewResource(R.id.refresh, R.drawable.ic_refresh)
            remoteViews.setImageViewResource(R.id.settings, R.drawable.ic_settings)
            remoteViews.setTextColor(R.id.empty_view, context.resources.getColor(R.color.white))
            remoteViews.setTextColor(R.id.sun, context.resources.getColor(R.color.white))
            remoteViews.setTextColor(R.id.mon, context.resources.getColor(R.color.white))
            remoteViews.setTextColor(R.id.tues, context.resources.getColor(R.color.white))
            remoteViews.setTextColor(R.id.wed, context.resources.getColor(R.color.white))
            remoteViews.setTextColor(R.id.thur, context.resources.getColor(R.color.white))
            remoteViews.setTextColor(R.id.fri, context.resources.getColor(R.color.white))
            remoteViews.setTextColor(R.id.sat, context.resources.getColor(R.color.white))
        } else {
            remoteViews.setImageViewResource(R.id.left_img, R.drawable.ic_left_dark)
            remoteViews.setImageViewResource(R.id.right_img, R.drawable.ic_right_dark)

            // 标题文本（年月）
            remoteViews.setTextColor(R.id.task_list_title, context.resources.getColor(R.color.black))
            remoteViews.setImageViewResource(R.id.add_task, R.drawable.ic_add_dark)
            remoteViews.setImageViewResource(R.id.refresh, R.drawable.ic_refresh_dark)
            remoteViews.setImageViewResource(R.id.settings, R.drawable.ic_settings_dark)
            remoteViews.setTextColor(R.id.empty_view, context.resources.getColor(R.color.black))
            remoteViews.setTextColor(R.id.sun, context.resources.getColor(R.color.black))
            remoteViews.setTextColor(R.id.mon, context.resources.getColor(R.color.black))
            remoteViews.setTextColor(R.id.tues, context.resources.getColor(R.color.black))
            remoteViews.setTextColor(R.id.wed, context.resources.getColor(R.color.black))
            remoteViews.setTextColor(R.id.thur, context.resources.getColor(R.color.black))
            remoteViews.setTextColor(R.id.fri, context.resources.getColor(R.color.black))
            remoteViews.setTextColor(R.id.sat, context.resources.getColor(R.color.black))
        }
    }


    companion object {
        // The key to storage key by this widget.
        const val MONTH_APP_WIDGET_DATE_KEY = "month_app_widget_date"
        /**
         * Holds the wall-clock milliseconds of the last month write, which isTodayUpdateLocalPres
         * reads.
         */
        const val LAST_LOCAL_DATE_KEY = "last_local_date"

        /**
         * Action strings for the arrow broadcasts, which are sent explicitly to this provider
         * class.
         */
        const val PREVIOUS_DATE = "previous_date"
        const val NEXT_DATE = "next_date"



        const val TAG = "MonthAppWidgetProvider"


        /**
         * First the layout of every instance is rebuilt so that the adapter intent carries the new
         * month, then the base class is asked to refresh the list data.
         */
        fun sendRefreshAppWidgetBroadcast(context: Context) {
            Logger.logD(TAG, "sendRefreshAppWidgetBroadcast()")
            // Here we send the refresh broadcast to trigger onUpdate() to run.
            // 第一步：刷新本类的小部件
            run {
                val manager = AppWidgetManager.getInstance(context)
                val cn = ComponentName(context, MonthAppWidgetProvider::class.java)
                val appWidgetIds = manager.getAppWidgetIds(cn)

                // Setting the component limits the update to this provider, and the extra lists
                // all its current IDs.
                val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                intent.component = cn
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
                context.sendBroadcast(intent)
            }
            // 第二步：发送刷新数据广播
            BaseListWidgetProvider.sendRefreshDataBroadcast(context)
        }


        /**
         * The stored month is read twice for the comparison. Example: stored May of one year
         * against May of the next differs only in YEAR and is still written; a different day in
         * the same month is not.
         */
        fun setLocalPresTime(context: Context, currentCalendar: Calendar) {
            val sharedPref = context.getSharedPreferences(
                "app_widget_provider",
                Context.MODE_PRIVATE
            )


            // 现在的日期与之前的日期不相等，则更新
            if (currentCalendar[Calendar.MONTH] != getLocalPresTime(context)[Calendar.MONTH] ||
                currentCalendar[Calendar.YEAR] != getLocalPresTime(context)[Calendar.YEAR]) {
                // Month and year are compared. A calendar in the same month writes nothing, and
                // LAST_LOCAL_DATE_KEY keeps its old value too.
                sharedPref.edit()
                    .putLong(MONTH_APP_WIDGET_DATE_KEY, currentCalendar.time.time)
                    .putLong(LAST_LOCAL_DATE_KEY, System.currentTimeMillis()) // 同时更新本地更新时间
                    .apply()
            }
        }

        /**
         * 获取该小部件存储的日期 （年、月、日）
         * @param context Context
         * @return 存储的日期，未存储时为当前日期
         */
        fun getLocalPresTime(context: Context): Calendar {
            val sharedPref = context.getSharedPreferences(
                "app_widget_provider",
                Context.MODE_PRIVATE
            )

            // -1 marks "never stored".
            var mDate = sharedPref.getLong(MONTH_APP_WIDGET_DATE_KEY, -1L)

            val localCal = Calendar.getInstance()
            // Any value above zero is used, so a stored 0 also counts as unset. A new Calendar is
            // returned on each call, so callers can shift it without touching the stored value.
            if (mDate > 0) {        // 初始化日期
                localCal.time = Date(mDate)
            }
            return localCal
        }


        /**
         * 检查，当天是否更新了本地日期缓存
         * @return false 代表 没有更新（昨天的日期）
         * true 代表已经更新（今天的日期）
         */
        fun isTodayUpdateLocalPres(context: Context): Boolean {
            val sharedPref = context.getSharedPreferences(
                "app_widget_provider",
                Context.MODE_PRIVATE
            )

            // 更新时间
            val lastLocalDate = sharedPref.getLong(LAST_LOCAL_DATE_KEY, -1L)
            // isToday uses the default time zone. The -1 default is long past, so this returns
            // false until the first write.
            return DateUtils.isToday(lastLocalDate)
        }
    }

}
