/*
 * Draws the four-quadrant task widget. For each widget id it builds a RemoteViews with a themed
 * background bitmap, themed icons and text, and click actions for settings, refresh and adding a
 * task. It also binds four list views, each fed by FourQuadrantService with a different priority
 * id. Theme values come from one SharedPreferences file, read again on every redraw.
 * sendRefreshAppWidgetBroadcast starts a full redraw of every widget of this provider and then a
 * data refresh, while onRefresh and onRefreshByWidgetId only tell the four lists that their data
 * changed and leave the layout as it is.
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
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import com.google.android.material.shape.MaterialShapeDrawable
import com.melmezo.sm.R
import com.melmezo.sm.app_widget.activity.AddTaskActivity
import com.melmezo.sm.app_widget.activity.FourQuadrantAppWidgetConfigureActivity
import com.melmezo.sm.app_widget.services.FourQuadrantService
import com.melmezo.sm.database.AppDatabase
import com.melmezo.sm.utils.Logger

/**
 * Fills in BaseListWidgetProvider's hooks for the four-list layout. It has no fields, so every
 * call rebuilds its state from preferences and constants.
 */
class FourQuadrantWidgetProvider : BaseListWidgetProvider() {

    companion object {
        private const val TAG = "FourQuadrantWidgetProvider"

        /**
         * Two steps: first a full layout redraw of every widget of this provider, then the base
         * class's data refresh broadcast. With no widget placed, ids is an empty array and the
         * update broadcast carries it as is.
         */
        fun sendRefreshAppWidgetBroadcast(context: Context) {
            Logger.logD(TAG, "sendRefreshAppWidgetBroadcast()")
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val ids = appWidgetManager.getAppWidgetIds(
                ComponentName(context, FourQuadrantWidgetProvider::class.java)
            )
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            // To this provider alone: the app's other widget receivers would draw their own widgets into these ids
            intent.component = ComponentName(context, FourQuadrantWidgetProvider::class.java)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            context.sendBroadcast(intent)

            BaseListWidgetProvider.sendRefreshDataBroadcast(context)
        }
    }

    /**
     * Reads the theme file on every redraw, so any value saved to it shows on the next update of
     * the widget.
     */
    private fun updateBackGround(context: Context, remoteViews: RemoteViews) {
        val sp = context.getSharedPreferences(
            "four_quadrant_app_widget_theme_color",
            Context.MODE_PRIVATE
        )
        val themeColor = sp.getInt(
            "selected_theme_color",
            context.resources.getColor(R.color.black)
        )
        // Opacity is stored as a percentage and defaults to 80.
        val opacity = sp.getInt("selected_theme_color_opacity", 80)
        val shapeDrawable = MaterialShapeDrawable()
        shapeDrawable.fillColor = ColorStateList.valueOf(themeColor)
        // Converts percent to a 0–255 alpha. For example, 80 gives 0.8 × 255 = 204 and 50 gives
        // 127.5, which truncates to 127. The 100.0f keeps the division in floating point, because
        // Int division opacity / 100 would give 0 for every value under 100.
        shapeDrawable.alpha = (opacity / 100.0f * 255).toInt()
        // The corner size is in pixels of the 1024×1024 bitmap below, not dp. toBitmap sets those
        // bounds on the drawable before drawing it.
        shapeDrawable.setCornerSize(24f)
        Logger.logD(TAG, "updateBackGround($themeColor, $opacity)")
        remoteViews.setImageViewBitmap(
            R.id.bg,
            shapeDrawable.toBitmap(1024, 1024, Bitmap.Config.ARGB_8888)
        )
        // The text and icon colors follow a separate flag in the same file, and it defaults to
        // false.
        updateViews(
            context,
            remoteViews,
            sp.getBoolean(
                "app_widget_text_theme_dark",
                false
            )
        )
    }

    /**
     * True selects white text with the plain icon drawables, and false selects black text with the
     * _dark icon variants. Each redraw builds a fresh RemoteViews, so a view left unset in one
     * branch falls back to its value in the layout. Both branches should therefore set the same
     * views.
     */
    private fun updateViews(context: Context, remoteViews: RemoteViews, isDark: Boolean) {
        if (isDark) {
            remoteViews.setImageViewResource(R.id.add_task, R.drawable.ic_add)
            remoteViews.setImageViewResource(R.id.refresh, R.drawable.ic_refresh)
            remoteViews.setImageViewResource(R.id.settings, R.drawable.ic_settings)
            remoteViews.setTextColor(R.id.empty_view_1, context.resources.getColor(R.color.white))
            remoteViews.setTextColor(R.id.empty_view_2, context.resources.getColor(R.color.white))
            remoteViews.setTextColor(R.id.empty_view_3, context.resources.getColor(R.color.white))
            remoteViews.setTextColor(R.id.empty_view_4, context.resources.getColor(R.color.white))
            remoteViews.setTextColor(
                R.id.priority_important_urgent,
                context.resources.getColor(R.color.white)
            )
            remoteViews.setTextColor(
                R.id.priority_important_not_urgent,
                context.resources.getColor(R.color.white)
            )
            remoteViews.setTextColor(
                R.id.priority_not_important_urgent,
                context.resources.getColor(R.color.white)
            )
            remoteViews.setTextColor(
                R.id.priority_not_important_not_urgent,
                context.resources.getColor(R.color.white)
            )
        } else {
            remoteViews.setImageViewResource(R.id.add_task, R.drawable.ic_add_dark)
            remoteViews.setImageViewResource(R.id.refresh, R.drawable.ic_refresh_dark)
            remoteViews.setImageViewResource(R.id.settings, R.drawable.ic_settings_dark)
            remoteViews.setTextColor(R.id.empty_view_1, context.resources.getColor(R.color.black))
            remoteViews.setTextColor(R.id.empty_view_2, context.resources.getColor(R.color.black))
            remoteViews.setTextColor(R.id.empty_view_3, context.resources.getColor(R.color.black))
            remoteViews.setTextColor(R.id.empty_view_4, context.resources.getColor(R.color.black))
            remoteViews.setTextColor(
                R.id.priority_important_urgent,
                context.resources.getColor(R.color.black)
            )
            remoteViews.setTextColor(
                R.id.priority_important_not_urgent,
                context.resources.getColor(R.color.black)
            )
            remoteViews.setTextColor(
                R.id.priority_not_important_urgent,
                context.resources.getColor(R.color.black)
            )
            remoteViews.setTextColor(
                R.id.priority_not_important_not_urgent,
                context.resources.getColor(R.color.black)
            )
        }
    }

    /**
     * Fully rebuilds one widget: layout, theme, click targets and list bindings. It then pushes
     * the result through appWidgetManager, and nothing is pushed when appWidgetManager is null.
     */
    override fun updateRemoteViews(context: Context?, widgetId: Int, appWidgetManager: AppWidgetManager?) {
        Logger.logD(TAG, "updateRemoteViews($widgetId)")
        if (context != null) {
            val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context, FourQuadrantWidgetProvider::class.java)
            )
            // Ignores ids that are not registered for this provider. When context is null, this
            // check and the background step are both skipped.
            if (!ids.contains(widgetId)) return
        }

        // Instantiate the RemoteViews object for the App Widget layout
        // 实例化App Widget的界面
        val remoteViews = RemoteViews(context?.packageName, R.layout.app_widget_four_quadrant)
        if (context != null) {
            updateBackGround(context, remoteViews)
        }

        // This one flag is used for all three PendingIntents built below. The settings intent uses
        // widgetId as its request code, because extras are ignored when PendingIntents are
        // matched. A distinct code keeps a separate PendingIntent, with its own widget id, for
        // each widget.
        val pendingFlag = BaseListWidgetProvider.flag

        // 点事设置按钮，启动配置的Activity
        val openSettings = Intent(context, FourQuadrantAppWidgetConfigureActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // 把APP WIDGET ID带给配置Activity
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        }
        // 通过这个PendingIntent，在需要的时候去启动Intent
        remoteViews.setOnClickPendingIntent(
            R.id.settings,
            PendingIntent.getActivity(
                context,
                widgetId,
                openSettings,
                pendingFlag
            )
        )

        // 点击刷新按钮，执行刷新
        remoteViews.setOnClickPendingIntent(
            R.id.refresh,
            getRefreshPendingIntent(context, widgetId, FourQuadrantWidgetProvider::class.java)
        )

        // Opening the add-task screen carries no widget id, so a single request code of 0 serves
        // every widget.
        val openAddTaskActivity = Intent(context, AddTaskActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // 通过这个PendingIntent，在需要的时候去启动Intent
        remoteViews.setOnClickPendingIntent(
            R.id.add_task,
            PendingIntent.getActivity(
                context,
                0,
                openAddTaskActivity,
                pendingFlag
            )
        )

        // Bind the remote adapter intent for the priority important urgent collection widget on the widget
        val intent1 = Intent(context, FourQuadrantService::class.java).apply {
            // 传递AppWidgetId
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // 传递Priority ID
            putExtra("priority_id", AppDatabase.importantUrgent.id)
            // Stores the intent itself, extras included, as its data URI. Intent equality ignores
            // extras, so without this step intent1 to intent4 would compare equal. The host could
            // then reuse one adapter for all four lists, or across widgets. The line must stay
            // after the putExtra calls so that priority_id is part of the URI.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        // Set the intent as the remote adapter for the collection widget
        remoteViews.setRemoteAdapter(R.id.list1, intent1)
        // Set the empty view to be displayed if the collection is empty
        remoteViews.setEmptyView(R.id.list1, R.id.empty_view_1)

        // Bind the remote adapter intent for the priority important not urgent collection widget on the widget
        val intent2 = Intent(context, FourQuadrantService::class.java).apply {
            // 传递AppWidgetId
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // 传递Priority ID
            putExtra("priority_id", AppDatabase.importantNotUrgent.id)
            // Gives the URI the same role as for intent1. Here it differs only by the
            // important-not-urgent priority id.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        // Set the intent as the remote adapter for the collection widget
        remoteViews.setRemoteAdapter(R.id.list2, intent2)
        // Set the empty view to be displayed if the collection is empty
        remoteViews.setEmptyView(R.id.list2, R.id.empty_view_2)

        // Bind the remote adapter intent for the priority not important urgent collection widget on the widget
        val intent3 = Intent(context, FourQuadrantService::class.java).apply {
            // 传递AppWidgetId
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // 传递Priority ID
            putExtra("priority_id", AppDatabase.notImportantUrgent.id)
            // Gives the URI the same role as for intent1. Here it differs only by the
            // not-important-urgent priority id.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        // Set the intent as the remote adapter for the collection widget
        remoteViews.setRemoteAdapter(R.id.list3, intent3)
        // Set the empty view to be displayed if the collection is empty
        remoteViews.setEmptyView(R.id.list3, R.id.empty_view_3)

        // Bind the remote adapter intent for the priority not important not urgent collection widget on the widget
        val intent4 = Intent(context, FourQuadrantService::class.java).apply {
            // 传递AppWidgetId
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // 传递Priority ID
            putExtra("priority_id", AppDatabase.notImportantNotUrgent.id)
            // Gives the URI the same role as for intent1. Here it differs only by the
            // not-important-not-urgent priority id.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        // Set the intent as the remote adapter for the collection widget
        remoteViews.setRemoteAdapter(R.id.list4, intent4)
        // Set the empty view to be displayed if the collection is empty
        remoteViews.setEmptyView(R.id.list4, R.id.empty_view_4)

        // A single broadcast template serves all four lists. A row click merges that row's fill-in
        // intent into this template and returns to this provider with this action and the widget
        // id.
        val viewIntent = Intent(context, FourQuadrantWidgetProvider::class.java).apply {
            action = "android.appwidget.action.COLLECTION_VIEW_ACTION"
            // 传递AppWidgetId
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        }
        val viewPendingIntent = PendingIntent.getBroadcast(context, 0, viewIntent, pendingFlag)
        remoteViews.setPendingIntentTemplate(R.id.list1, viewPendingIntent)
        remoteViews.setPendingIntentTemplate(R.id.list2, viewPendingIntent)
        remoteViews.setPendingIntentTemplate(R.id.list3, viewPendingIntent)
        remoteViews.setPendingIntentTemplate(R.id.list4, viewPendingIntent)

        // Instruct the widget manager to update the widget
        appWidgetManager?.updateAppWidget(widgetId, remoteViews)
    }

    /**
     * Notifies the four collection views of every widget of this provider that their data changed.
     * 通知所有Widget的四个列表数据已改变
     */
    override fun onRefresh(context: Context) {
        Logger.logD(TAG, "onRefresh()")
        // The current ids are looked up again for each list, and the array is empty when no widget
        // of this provider is placed. Every list bound in updateRemoteViews needs its own call
        // here.
        notifyAppWidgetViewDataChanged(
            context,
            AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context, FourQuadrantWidgetProvider::class.java)
            ),
            R.id.list1
        )
        notifyAppWidgetViewDataChanged(
            context,
            AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context, FourQuadrantWidgetProvider::class.java)
            ),
            R.id.list2
        )
        notifyAppWidgetViewDataChanged(
            context,
            AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context, FourQuadrantWidgetProvider::class.java)
            ),
            R.id.list3
        )
        notifyAppWidgetViewDataChanged(
            context,
            AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context, FourQuadrantWidgetProvider::class.java)
            ),
            R.id.list4
        )
    }

    /**
     * Sends the same four notifications as onRefresh, limited to one widget. The list ids here
     * must match list1 to list4 as bound in updateRemoteViews, or a list would miss its data
     * refresh.
     */
    override fun onRefreshByWidgetId(context: Context, appWidgetId: Int) {
        Logger.logD(TAG, "onRefreshByWidgetId")
        notifyAppWidgetViewDataChanged(context, appWidgetId, R.id.list1)
        notifyAppWidgetViewDataChanged(context, appWidgetId, R.id.list2)
        notifyAppWidgetViewDataChanged(context, appWidgetId, R.id.list3)
        notifyAppWidgetViewDataChanged(context, appWidgetId, R.id.list4)
    }

}
