/*
 * Serves as a shared base for list widget providers that routes broadcasts: refresh actions go to
 * the subclass hooks onRefresh or onRefreshByWidgetId, and clicks on collection items start
 * DoneTaskActivity or MainActivity. onUpdate hands each widget id to the subclass's
 * updateRemoteViews. The companion sends app-wide refresh broadcasts and picks the PendingIntent
 * flags. Subclasses build the refresh PendingIntents with getRefreshPendingIntent.
 */
package com.melmezo.sm.app_widget.provider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import com.melmezo.sm.MainActivity
import com.melmezo.sm.R
import com.melmezo.sm.app_widget.activity.DoneTaskActivity
import com.melmezo.sm.utils.Logger

abstract class BaseListWidgetProvider : AppWidgetProvider() {
    companion object {
        private const val TAG = "BaseListWidgetProvider"
        private const val APPWIDGET_TOAST = "app_widget_toast"

        const val APP_WIDGET_PROVIDER = "app_widget_provider"
        /**
         * onReceive matches these action strings exactly, so whoever sends an intent and this
         * class must use the same constants.
         */
        const val APPWIDGET_REFRESH = "android.appwidget.action.APPWIDGET_REFRESH"
        const val COLLECTION_VIEW_ACTION = "android.appwidget.action.COLLECTION_VIEW_ACTION"
        const val APPWIDGET_ONCLICK_CHECKBOX = "android.appwidget.action.APPWIDGET_ONCLICK_CHECKBOX"
        const val APPWIDGET_ONCLICK_ITEM = "android.appwidget.action.APPWIDGET_ONCLICK_ITEM"

        const val APPWIDGET_ONCLICK_GOTO_MAIN_ACTION =
            "android.appwidget.action.APPWIDGET_ONCLICK_GOTO_MAIN_ACTION"


        /**
         * The intent carries no widget id, so onReceive reads 0 and calls onRefresh for all
         * widgets. It is limited to this app's package, and isToast decides whether a success
         * toast is shown.
         */
        fun sendRefreshDataBroadcast(context: Context, isToast: Boolean = false) {
            Logger.logD(
                TAG,
                "sendRefreshBroadcast(${isToast})"
            )
            val intent = Intent(APPWIDGET_REFRESH)
            intent.setPackage(context.packageName)
            intent.putExtra(APPWIDGET_TOAST, isToast)
            context.sendBroadcast(intent)
        }


        val flag: Int
            get() {
                // From Android 12 on, a PendingIntent must state whether it is mutable, or
                // creating it throws. FLAG_UPDATE_CURRENT replaces the extras of a matching
                // existing intent.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
            }
    }

    abstract fun updateRemoteViews(context: Context?, widgetId: Int, appWidgetManager: AppWidgetManager?)

    abstract fun onRefreshByWidgetId(context: Context, appWidgetId: Int)

    abstract fun onRefresh(context: Context)

    fun getRefreshPendingIntent(
        context: Context?,
        appWidgetId: Int?,
        clazz: Class<out BaseListWidgetProvider>
    ): PendingIntent {
        // The explicit component delivers this custom action straight to the given subclass. The
        // toast extra is always true here, so taps on refresh confirm with a toast.
        val intent = Intent(context, clazz)
        intent.action = APPWIDGET_REFRESH
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        intent.putExtra(APPWIDGET_TOAST, true)
        // Intents that differ only in extras match the same PendingIntent, so the widget id is the
        // request code: with FLAG_UPDATE_CURRENT one code would let each call replace the extras of
        // earlier ones for this class.
        return PendingIntent.getBroadcast(context, appWidgetId ?: 0, intent, flag)
    }

    /**
     * viewId names the collection view whose adapter should reload its data for the given widgets.
     */
    fun notifyAppWidgetViewDataChanged(context: Context, appWidgetIds: IntArray?, viewId: Int) {
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetIds, viewId)
    }

    fun notifyAppWidgetViewDataChanged(context: Context, appWidgetId: Int, viewId: Int) {
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetId, viewId)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        Logger.logD(TAG, "onReceive :${intent?.action}")
        when (intent?.action) {
            APPWIDGET_REFRESH -> {
                // A missing extra or a missing bundle both give 0, so for example the broadcast
                // from sendRefreshDataBroadcast refreshes every widget, and any nonzero id
                // refreshes only that widget.
                val appWidgetId = intent!!.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 0) ?: 0
                if (appWidgetId == 0) {
                    Logger.logD(TAG, "onRefresh")
                    onRefresh(context)
                } else {
                    Logger.logD(TAG, "onRefreshByWidgetId($appWidgetId)")
                    onRefreshByWidgetId(context, appWidgetId)
                }
                // getBoolean defaults to false, so the toast appears only when the extra was set
                // to true.
                if (intent.extras?.getBoolean(APPWIDGET_TOAST) == true) {
                    Toast.makeText(
                        context,
                        R.string.app_widget_refresh_succeed,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            COLLECTION_VIEW_ACTION -> {
                // A checkbox uuid takes precedence. The item id is read only when that extra is
                // absent, and if both are missing the click does nothing.
                val doneAffairUUID = intent!!.getStringExtra(APPWIDGET_ONCLICK_CHECKBOX)
                Logger.logD(TAG, "intent($intent)")
                intent.extras?.apply {
                    keySet()?.forEach {
                        Logger.logD(TAG, "extras($it)")
                    }
                }
                Logger.logD(TAG, "doneTask($doneAffairUUID)")
                if (doneAffairUUID != null) {
                    context.apply {
                        val doneIntent = Intent(this, DoneTaskActivity::class.java)
                        doneIntent.putExtra(APPWIDGET_ONCLICK_CHECKBOX, doneAffairUUID)
                        // NEW_TASK is needed because a broadcast receiver's context is not an
                        // activity.
                        doneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        this.startActivity(doneIntent)
                    }
                } else {
                    val taskId = intent.getStringExtra(APPWIDGET_ONCLICK_ITEM)
                    Logger.logD(TAG, "taskDetail($taskId)")
                    if (taskId != null) {
                        context.apply {
                            val gotoIntent = Intent(this, MainActivity::class.java)
                            gotoIntent.putExtra(APPWIDGET_ONCLICK_ITEM, taskId)
                            gotoIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            this.startActivity(gotoIntent)
                        }
                    }
                }
            }

            APPWIDGET_ONCLICK_GOTO_MAIN_ACTION -> {
                context.apply {
                    val jumpIntent = Intent(this, MainActivity::class.java)
                    jumpIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    this.startActivity(jumpIntent)
                }
            }
        }
        // Called for every action, so the standard widget broadcasts still reach onUpdate and the
        // other framework callbacks, while the custom actions above pass through without effect.
        super.onReceive(context, intent)
    }
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        appWidgetIds?.forEach {
            Logger.logD(TAG, "it :$it")
        }
        // Each id is updated on its own. A null array updates nothing.
        appWidgetIds?.forEach {
            updateRemoteViews(context, it, appWidgetManager)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

}
