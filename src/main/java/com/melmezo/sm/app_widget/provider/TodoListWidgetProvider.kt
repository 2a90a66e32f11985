package com.melmezo.sm.app_widget.provider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import com.google.android.material.shape.MaterialShapeDrawable
import com.melmezo.sm.R
import com.melmezo.sm.app_widget.activity.AddTaskActivity
import com.melmezo.sm.app_widget.activity.TodoListAppWidgetConfigureActivity
import com.melmezo.sm.app_widget.activity.filter.TodoListFilterActivity
import com.melmezo.sm.app_widget.services.TodoListService
import com.melmezo.sm.utils.Logger

class TodoListWidgetProvider : BaseListWidgetProvider() {

    private fun updateBackGround(context: Context, remoteViews: RemoteViews) {
        val sp: SharedPreferences by lazy {
            context.getSharedPreferences("todo_list_app_widget_theme_color", Context.MODE_PRIVATE)
        }
        val themeColor: Int = sp.getInt("selected_theme_color", context.resources.getColor(R.color.black))
        val opacity: Int = sp.getInt("selected_theme_color_opacity", 70)
        val drawable = MaterialShapeDrawable()
        drawable.fillColor = ColorStateList.valueOf(themeColor)
        // Opacity is a percentage mapped to an alpha of 0 to 255. The default 70 gives 255 * 0.7 =
        // 178.5, truncated to 178.
        drawable.alpha = (255 * (opacity / 100f)).toInt()
        drawable.setCornerSize(24f)
        Logger.logD(TAG, "updateBackGround($themeColor, $opacity)")
        // ARGB_8888 keeps the alpha channel so the translucency survives, and the 24f corner
        // radius is measured in pixels of this 1024x1024 bitmap.
        remoteViews.setImageViewBitmap(R.id.bg, drawable.toBitmap(1024, 1024, Bitmap.Config.ARGB_8888))
        val isDark = sp.getBoolean("app_widget_text_theme_dark", false)
        updateViews(context, remoteViews, isDark)
    }

    /**
     * Both branches set the same six views, so switching theme leaves no stale colour or icon.
     * Dark selects white text with the plain icons, and light selects black text with the _dark
     * icon variants.
     */
    private fun updateViews(context: Context, remoteViews: RemoteViews, isDark: Boolean) {
        if (isDark) {
            remoteViews.setTextColor(R.id.task_list_title, context.resources.getColor(R.color.white))
            remoteViews.setTextViewCompoundDrawables(R.id.task_list_title, 0, 0, R.drawable.ic_down, 0)
            remoteViews.setImageViewResource(R.id.add_task, R.drawable.ic_add)
            remoteViews.setImageViewResource(R.id.refresh, R.drawable.ic_refresh)
            remoteViews.setImageViewResource(R.id.settings, R.drawable.ic_settings)
            remoteViews.setTextColor(R.id.empty_view, context.resources.getColor(R.color.white))
        } else {
            remoteViews.setTextColor(R.id.task_list_title, context.resources.getColor(R.color.black))
            remoteViews.setTextViewCompoundDrawables(R.id.task_list_title, 0, 0, R.drawable.ic_down_dark, 0)
            remoteViews.setImageViewResource(R.id.add_task, R.drawable.ic_add_dark)
            remoteViews.setImageViewResource(R.id.refresh, R.drawable.ic_refresh_dark)
            remoteViews.setImageViewResource(R.id.settings, R.drawable.ic_settings_dark)
            remoteViews.setTextColor(R.id.empty_view, context.resources.getColor(R.color.black))
        }
    }

    override fun updateRemoteViews(
        context: Context?,
        widgetId: Int,
        appWidgetManager: AppWidgetManager?
    ) {
        Logger.logD(TAG, "updateRemoteViews($widgetId)")
        // With a null context the check is skipped and the views are still built. Otherwise an id
        // that is not currently placed for this provider ends the update without touching
        // anything.
        if (context != null) {
            val widgetComponentName = ComponentName(context, TodoListWidgetProvider::class.java)
            val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(widgetComponentName)
            if (!appWidgetIds.contains(widgetId)) {
                return
            }
        }

        val remoteViews = RemoteViews(context?.packageName, R.layout.app_widget_todo_list)
        if (context != null) {
            updateBackGround(context, remoteViews)
        }
        val flag: Int = BaseListWidgetProvider.flag
        val settingsIntent = Intent(context, TodoListAppWidgetConfigureActivity::class.java)
        settingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        settingsIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // Using the widget id as the request code gives each widget its own PendingIntent. Intents
        // that differ only in extras would otherwise match one another.
        val settingPendingIntent = PendingIntent.getActivity(context, widgetId, settingsIntent, flag)
        remoteViews.setOnClickPendingIntent(R.id.settings, settingPendingIntent)

        remoteViews.setOnClickPendingIntent(R.id.refresh, getRefreshPendingIntent(context, widgetId, TodoListWidgetProvider::class.java))

        val addTaskIntent = Intent(context, AddTaskActivity::class.java)
        addTaskIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Request code 0 is shared by all widgets, and the intent carries no widget-specific
        // extra.
        val addTaskPendingIntent = PendingIntent.getActivity(context, 0, addTaskIntent, flag)
        remoteViews.setOnClickPendingIntent(R.id.add_task, addTaskPendingIntent)

        val filter = Intent(context, TodoListFilterActivity::class.java)
        filter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        filter.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        val filterPendingIntent = PendingIntent.getActivity(context, widgetId, filter, flag)
        remoteViews.setOnClickPendingIntent(R.id.task_list_title, filterPendingIntent)

        val todoListServiceIntent = Intent(context, TodoListService::class.java)
        todoListServiceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // Extras are ignored when intents are compared. Setting the intent's own URI, widget id
        // included, as its data makes each widget's adapter intent distinct, so each widget gets
        // its own list factory.
        todoListServiceIntent.data = Uri.parse(todoListServiceIntent.toUri(Intent.URI_INTENT_SCHEME))
        remoteViews.setRemoteAdapter(R.id.list, todoListServiceIntent)
        // empty_view replaces the list while the adapter reports zero items.
        remoteViews.setEmptyView(R.id.list, R.id.empty_view)

        val onItemClick = Intent(context, TodoListWidgetProvider::class.java)
        onItemClick.action = "android.appwidget.action.COLLECTION_VIEW_ACTION"
        onItemClick.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        val onItemClickPendingIntent = PendingIntent.getBroadcast(context, 0, onItemClick, flag)
        // Rows in a collection use fill-in intents instead of their own PendingIntents. Each row's
        // fill-in intent from the service is merged into this broadcast template, which is sent
        // back to this provider.
        remoteViews.setPendingIntentTemplate(R.id.list, onItemClickPendingIntent)

        // If the manager is null, the built views are dropped.
        appWidgetManager?.updateAppWidget(widgetId, remoteViews)
    }

    /**
     * Only the list data of every placed widget reloads, while the background and click wiring
     * stay as last built.
     */
    override fun onRefresh(context: Context) {
        Logger.logD(TAG, "onRefresh")
        val widgetComponentName = ComponentName(context, TodoListWidgetProvider::class.java)
        val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(widgetComponentName)
        notifyAppWidgetViewDataChanged(context, appWidgetIds, R.id.list)
    }

    override fun onRefreshByWidgetId(context: Context, appWidgetId: Int) {
        Logger.logD(TAG, "onRefreshByWidgetId($appWidgetId)")
        notifyAppWidgetViewDataChanged(context, appWidgetId, R.id.list)
    }

    companion object {
        private const val TAG = "TodoListWidgetProvider"

        /**
         * First, an update addressed to this provider rebuilds the views of every placed widget.
         * Then the data broadcast makes the lists re-query.
         */
        fun sendRefreshAppWidgetBroadcast(context: Context) {
            Logger.logD(TAG, "sendRefreshAppWidgetBroadcast()")
            val widgetComponentName = ComponentName(context, TodoListWidgetProvider::class.java)
            val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(widgetComponentName)
            // Naming the component makes the update broadcast explicit to this provider. It
            // carries every placed id, and the array is empty when none are placed.
            val sendUpdateBroadcast = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            sendUpdateBroadcast.component = widgetComponentName
            sendUpdateBroadcast.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
            context.sendBroadcast(sendUpdateBroadcast)
            sendRefreshDataBroadcast(context)
        }
    }
}
