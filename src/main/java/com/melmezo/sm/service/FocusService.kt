/*
 * Runs as a foreground service that keeps a notification, a floating timer overlay and an
 * app-blocking overlay in step with the focus session held by FocusManager. onCreate builds the
 * notifier and overlays, enters the foreground with an idle notification when notifications are
 * allowed, and observes the process lifecycle. It also registers as FocusManager's listener, so
 * each later onFocusAction call refreshes the notification and timer and decides whether to block
 * the app in front. Intents sent through start() carry an action that onStartCommand routes to a
 * handler, and each handler rereads FocusManager's current action. onDestroy unregisters, resets
 * FocusManager and tears down the notification and overlays.
 */
package com.melmezo.sm.service

import android.app.ActivityManager
import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.melmezo.sm.models.FocusAction
import com.melmezo.sm.utils.AppLockManager
import com.melmezo.sm.utils.PermissionManager
import dagger.hilt.android.EntryPointAccessors
import focus.FocusManager.INSTANCE as FocusManager
import focus.FocusManager.FocusListener
import app.focus.FocusNotifier
import overlay.AppBlockOverlay
import overlay.FloatingTimerOverlay

/**
 * 专注前台服务 - 实现 DefaultLifecycleObserver
 * 管理前台通知、悬浮窗和应用锁
 */
class FocusService : Service(), DefaultLifecycleObserver, FocusListener {
    // 基本组件
    lateinit var notificationManager: FocusNotifier
    /**
     * Both overlays are created in onCreate and kept for the service's lifetime; every handler
     * assumes onCreate has already run.
     */
    lateinit var floatingOverlay: FloatingTimerOverlay
    lateinit var appBlockOverlay: AppBlockOverlay
    /**
     * This and permissionManager are assigned from the Hilt entry point at the end of onCreate.
     */
    lateinit var appLockManager: AppLockManager
    lateinit var permissionManager: PermissionManager

    /**
     * 专注状态更新回调
     * 实现 FocusListener 接口，接收 FocusManager 的状态更新
     */
    override fun onFocusAction(focusAction: FocusAction) {
        // 更新通知
        if (notificationManager.canPostNotifications()) {
            // The paused flag is taken from the action itself, so the notification reflects
            // FocusManager's state rather than anything tracked in this service.
            val notification = notificationManager.buildFocusNotification(focusAction, isPaused = focusAction.isPaused)
            notificationManager.postFocusNotification(notification)
        }

        // 更新悬浮窗
        if (!permissionManager.canShowOverlay()) {
            // Without overlay permission the method returns here, leaving both the timer overlay
            // and the blocking overlay untouched.
            return
        }
        if (floatingOverlay.isShowing()) {
            floatingOverlay.update(focusAction)
        }

        // 检查使用情况访问权限
        if (!permissionManager.hasUsageAccess()) {
            // getTopAppPackage depends on usage access. Without it, the blocking overlay keeps
            // whatever state it already had.
            return
        }

        val topPackage = getTopAppPackage()
        val whiteList = appLockManager.getWhiteListApps()
        // Blocking is decided in order: never while this app's process is in the foreground.
        // Otherwise it blocks only when app lock is on and the top package is known, is not this
        // app, is not whitelisted and is not the home launcher. For example, with lock on and a
        // non-whitelisted app in front, the overlay shows; on returning to the home screen, the
        // launcher check yields false and the overlay is removed.
        val mustShow = when {
            isAppInForeground() -> false
            appLockManager.isAppLock() -> {
                topPackage != null
                        && topPackage != packageName
                        && !whiteList.contains(topPackage)
                        && !isLauncherPackage(topPackage)
            }

            else -> false
        }
        
        // show and remove are called only when the shown state must change, so repeated listener
        // calls with the same outcome do nothing.
        if (mustShow) {
            if (!appBlockOverlay.isShown()) {
                appBlockOverlay.showOverlay()
            }
        } else {
            if (appBlockOverlay.isShown()) {
                appBlockOverlay.removeOverlay()
            }
        }
    }

    /**
     * 获取顶层应用的包名
     * 用于检测当前前台应用
     */
    fun getTopAppPackage(): String? {
        try {
            val usageStatsManager =
                getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
            val time = System.currentTimeMillis()
            // Only events from the last 10,000 ms are read. The package of the latest
            // ACTIVITY_RESUMED or MOVE_TO_FOREGROUND event in that window wins, and null is
            // returned when no such event fell inside it or the query throws; null makes mustShow
            // false.
            val usageEvents = usageStatsManager.queryEvents(time - 10000, time)
            val event = UsageEvents.Event()
            var lastActiveApp: String? = null
            while (usageEvents.hasNextEvent()) {
                usageEvents.getNextEvent(event)
                if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED ||
                    event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND
                ) {
                    lastActiveApp = event.packageName
                }
            }
            return lastActiveApp
        } catch (e: Exception) {
            Log.e(TAG, "getTopAppPackage error", e)
            return null
        }
    }

    /**
     * 检查当前应用是否在前台
     */
    fun isAppInForeground(): Boolean {
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not in the foreground. Otherwise the result is true only
        // when a process named after this package reports IMPORTANCE_FOREGROUND.
        val appProcesses = am.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                appProcess.processName == packageName
            ) {
                return true
            }
        }
        return false
    }

    /**
     * 检查包名是否是桌面启动器
     */
    fun isLauncherPackage(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            val intent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
            }
            // Resolves the default handler of the HOME intent and compares its package. The
            // parameter shadows the service's own packageName here. Null or empty input, no
            // resolved activity, or any exception gives false.
            val resolveInfo = packageManager.resolveActivity(intent, 0)

            return packageName == resolveInfo?.activityInfo?.packageName
        } catch (_: Exception) {
            false
        }
    }

    /**
     * 暂停专注
     */
    fun pauseFocus() {
        // The paused flag lives in FocusManager's action, so this only re-renders a state already
        // changed there. A missing action stops the service.
        val focusAction = FocusManager.getCurrentAction()
        if (focusAction == null) {
            Log.e(TAG, "Cannot pause focus: missing data")
            stopSelf()
            return
        }

        // 更新通知
        if (notificationManager.canPostNotifications()) {
            val newNotification = notificationManager.buildFocusNotification(focusAction, focusAction.isPaused)
            // Calling startForeground again with the same id 1001 replaces the notification
            // already shown.
            startForeground(1001, newNotification)
        }

        // 更新悬浮窗
        if (floatingOverlay.isShowing()) {
            floatingOverlay.update(focusAction)
        }
    }

    /**
     * 恢复专注
     */
    fun resumeFocus() {
        // Same body as pauseFocus: the action's own isPaused decides what the notification shows.
        val focusAction = FocusManager.getCurrentAction()
        if (focusAction == null) {
            Log.e(TAG, "Cannot resume focus: missing data")
            stopSelf()
            return
        }

        // 更新通知
        if (notificationManager.canPostNotifications()) {
            val newNotification = notificationManager.buildFocusNotification(focusAction, focusAction.isPaused)
            startForeground(1001, newNotification)
        }

        // 更新悬浮窗
        if (floatingOverlay.isShowing()) {
            floatingOverlay.update(focusAction)
        }
    }

    /**
     * 显示悬浮窗
     */
    fun showFloatingOverlay() {
        // Unlike the other handlers, a missing action here only logs; the service keeps running.
        val focusAction = FocusManager.getCurrentAction()
        if (focusAction == null) {
            Log.e(TAG, "Cannot show floating: missing data")
            return
        }
        floatingOverlay.show(focusAction)
    }

    companion object {
        const val TAG = "FocusService"
        const val ACTION_OVERLAY_SHOW = "OVERLAY_SHOW"
        const val ACTION_OVERLAY_HIDE = "OVERLAY_HIDE"

        fun start(
            context: Context,
            intent: Intent,
        ) {
            // On O and later, startForegroundService obliges the service to call startForeground.
            // onCreate and the handlers call it only under the same canPostNotifications test used
            // here, so without permission the plain startService branch is taken instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 检查通知权限
                val notifier = FocusNotifier(context)
                if (notifier.canPostNotifications()) {
                    // 有通知权限，使用 startForegroundService
                    context.startForegroundService(intent)
                } else {
                    // 无通知权限，使用普通 startService
                    Log.w(TAG, "Skip starting FocusService: no notification permission and app in background")
                    context.startService(intent)
                }
            } else {
                context.startService(intent)
            }
        }
    }

    /**
     * Binding is not supported; the service is driven only by start intents and FocusManager
     * callbacks.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super<Service>.onCreate()
        Log.d(TAG, "FocusService created")

        // 初始化组件
        notificationManager = FocusNotifier(this)
        // 初始通知 - 使用空闲通知
        if (notificationManager.canPostNotifications()) {
            // Id 1001 is shared by every startForeground call, so later focus notifications
            // replace this idle one.
            startForeground(1001, notificationManager.buildIdleNotification())
        }
        floatingOverlay = FloatingTimerOverlay(this)
        appBlockOverlay = AppBlockOverlay(this)

        // 注册生命周期观察者
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        
        // 注册 FocusManager 监听器
        FocusManager.registerListener(this)

        // 使用 Hilt EntryPoint 获取 AppLockManager 和 PermissionManager
        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, FocusServiceEntryPoint::class.java)
        // These are fetched after the listener is registered; onFocusAction reads both.
        appLockManager = entryPoint.getAppLockManager()
        permissionManager = entryPoint.getPermissionManager()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        Log.d(TAG, "onStartCommand: ${intent?.action}")

        // A null intent or an unknown action matches no branch and changes nothing.
        when (intent?.action) {
            "START_FOCUS" -> {
                startFocus()
            }

            "PAUSE_FOCUS" -> {
                pauseFocus()
            }

            "RESUME_FOCUS" -> {
                resumeFocus()
            }

            "STOP_FOCUS" -> {
                stopFocus()
            }

            "UPDATE_FOCUS" -> {
                updateFocus()
            }

            ACTION_OVERLAY_SHOW -> {
                showFloatingOverlay()
            }

            ACTION_OVERLAY_HIDE -> {
                floatingOverlay.hide()
            }
        }

        // START_STICKY lets the system recreate the service after it is killed, delivering a null
        // intent that falls through the when above.
        return START_STICKY
    }

    /**
     * 开始专注
     */
    fun startFocus() {
        // Only the notification is refreshed here; the floating overlay appears only through
        // ACTION_OVERLAY_SHOW.
        val focusAction = FocusManager.getCurrentAction()
        if (focusAction == null) {
            Log.e(TAG, "Focus action JSON is null")
            stopSelf()
            return
        }

        // 启动前台服务
        if (notificationManager.canPostNotifications()) {
            startForeground(
                1001,
                notificationManager.buildFocusNotification(focusAction, focusAction.isPaused),
            )
        }
    }

    /**
     * 停止专注
     */
    fun stopFocus() {
        // 隐藏悬浮窗
        floatingOverlay.hide()
        // 移除应用拦截界面
        appBlockOverlay.removeOverlay()
        // 停止前台服务并取消通知
        stopForeground(STOP_FOREGROUND_REMOVE)
        // stopSelf leads to onDestroy, which repeats the hide and remove and also resets
        // FocusManager.
        stopSelf()

        Log.d(TAG, "Focus stopped")
    }

    /**
     * 更新专注状态
     */
    fun updateFocus() {
        // Re-renders the notification and a visible timer from the current action. A missing
        // action stops the service, as in pause and resume.
        val focusAction = FocusManager.getCurrentAction()
        if (focusAction == null) {
            Log.e(TAG, "Cannot update focus: missing data")
            stopSelf()
            return
        }

        // 更新通知
        if (notificationManager.canPostNotifications()) {
            val notification = notificationManager.buildFocusNotification(focusAction, focusAction.isPaused)
            startForeground(1001, notification)
        }

        // 更新悬浮窗
        if (floatingOverlay.isShowing()) {
            floatingOverlay.update(focusAction)
        }
    }

    override fun onDestroy() {
        super<Service>.onDestroy()
        Log.d(TAG, "FocusService destroyed")

        // 移除生命周期观察者
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        
        // 取消注册 FocusManager 监听器
        FocusManager.unregisterListener(this)
        // Reset runs after unregistering, so this service is no longer a registered listener when
        // FocusManager is cleared.
        FocusManager.reset()

        // 清理资源
        notificationManager.cancelFocusNotification()
        floatingOverlay.hide()
        appBlockOverlay.removeOverlay()
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        Log.d(TAG, "App entered foreground")
        // The app's process coming to the foreground passes false.
        floatingOverlay.updateFullscreenVisibility(false)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.d(TAG, "App entered background")
        // The app's process going to the background passes true, the reverse of onStart.
        floatingOverlay.updateFullscreenVisibility(true)
    }

    /**
     * 处理屏幕配置变化（横竖屏切换）
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d(TAG, "Configuration changed: orientation=${newConfig.orientation}")

        // 重新计算并设置悬浮窗大小
        if (floatingOverlay.isShowing()) {
            // Only a visible overlay is resized on rotation or other configuration changes; a
            // hidden one is left alone.
            floatingOverlay.refreshOverlaySize()
        }
    }
}
