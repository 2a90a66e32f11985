/*
 * Holds the app-lock switch and the list of allowed package names, backed by AppLockPreferences.
 * getWhiteListApps returns the saved set when one exists. Otherwise detectSystemApps probes the
 * PackageManager and system services for the home, SMS, dialer, alarm and calendar apps.
 * setWhiteListApps writes back a copy with duplicates removed. The on/off flag lives only in this
 * instance's memory: enableAppLock and disableAppLock set it and isAppLock reads it, but nothing
 * here saves it or checks it when building the list.
 */
package com.melmezo.sm.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Telephony;
import android.telecom.TelecomManager;
import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Singleton
@StabilityInferred(parameters = 0)
public final class AppLockManager {
    @NotNull
    private final Context context;
    @NotNull
    private final AppLockPreferences appLockPreferences;
    /**
     * Starts false in each new instance and is never saved, so the lock reads as off until
     * enableAppLock is called. As a singleton, every injected user sees the same value.
     */
    private boolean enableAppLock;
    @NotNull
    private static final String TAG = "AppLockManager";
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    @Inject
    public AppLockManager(@ApplicationContext @NotNull final Context context, @NotNull final AppLockPreferences appLockPreferences) {
        super();
        this.context = context;
        this.appLockPreferences = appLockPreferences;
    }

    /**
     * 获取白名单应用列表，优先使用SharedPreferences中保存的配置
     * @return 白名单应用包名列表
     */
    @NotNull
    public final List<String> getWhiteListApps() {
        // A saved set, even an empty one, replaces detection entirely, and detection runs only
        // while the key has never been written. For example, a saved {a, b} gives [a, b], and
        // nothing saved gives whatever detectSystemApps finds, recomputed on every call.
        Set<String> whiteListApps = new LinkedHashSet<>();
        Set<String> lockedApps = appLockPreferences.getLockedApps();
        if (lockedApps != null) {
            whiteListApps.addAll(lockedApps);
        } else {
            // 未保存配置时使用检测到的系统应用
            whiteListApps.addAll(detectSystemApps());
        }
        // A new list is built on each call, so callers can change it without touching the stored
        // set.
        return new ArrayList<>(whiteListApps);
    }

    /**
     * 设置用户自定义白名单应用
     * @param apps 要添加到白名单的应用包名列表
     */
    public final void setWhiteListApps(@NotNull final List<String> apps) {
        // The LinkedHashSet copy drops duplicates, so [a, a, b] is stored as {a, b}. apply()
        // updates the in-memory preferences at once and writes to disk in the background.
        appLockPreferences.setLockedApps(new LinkedHashSet<>(apps));
        Log.d(TAG, "\u8bbe\u7f6e\u7528\u6237\u81ea\u5b9a\u4e49\u767d\u540d\u5355\u5e94\u7528: " + apps);
    }

    /**
     * 获取应用锁定状态
     * @return 返回当前是否启用应用锁定
     */
    public final boolean isAppLock() {
        return enableAppLock;
    }

    /**
     * 检测手机上的系统应用（桌面、短信、电话、闹钟、日历）
     * @return 返回系统应用的包名集合
     */
    private final Set<String> detectSystemApps() {
        PackageManager packageManager = context.getPackageManager();
        // The set collapses repeats, so a package that is both the home app and the dialer appears
        // only once.
        Set<String> systemApps = new LinkedHashSet<>();
        // 各项检测相互独立，单项失败时忽略
        try {
            Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
            ResolveInfo info = packageManager.resolveActivity(intent, 0);
            ActivityInfo activityInfo;
            String packageName;
            // The chained assignments stop at the first null, so a missing resolution adds nothing
            // instead of throwing.
            if (info != null && (activityInfo = info.activityInfo) != null
                    && (packageName = activityInfo.packageName) != null) {
                systemApps.add(packageName);
            }
        } catch (Throwable ignored) {
        }
        try {
            String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
            if (defaultSmsPackage != null) {
                systemApps.add(defaultSmsPackage);
            }
        } catch (Throwable ignored) {
        }
        try {
            // The default dialer and the DIAL handler share one try block, so an exception from
            // the TelecomManager lookup also skips the DIAL resolution.
            TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
            if (telecomManager != null) {
                String defaultDialerPackage = telecomManager.getDefaultDialerPackage();
                if (defaultDialerPackage != null) {
                    systemApps.add(defaultDialerPackage);
                }
            }
            ResolveInfo info = packageManager.resolveActivity(new Intent("android.intent.action.DIAL"), 0);
            if (info != null) {
                ActivityInfo activityInfo = info.activityInfo;
                if (activityInfo != null) {
                    String packageName = activityInfo.packageName;
                    if (packageName != null) {
                        systemApps.add(packageName);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        try {
            List<ResolveInfo> alarmApps = packageManager.queryIntentActivities(new Intent("android.intent.action.SHOW_ALARMS"), 0);
            // If an exception is thrown partway through this loop, the packages already added stay
            // and the rest of this probe is skipped.
            for (ResolveInfo info : alarmApps) {
                systemApps.add(info.activityInfo.packageName);
            }
        } catch (Throwable ignored) {
        }
        try {
            Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.APP_CALENDAR");
            List<ResolveInfo> calendarApps = packageManager.queryIntentActivities(intent, 0);
            for (ResolveInfo info : calendarApps) {
                systemApps.add(info.activityInfo.packageName);
            }
        } catch (Throwable ignored) {
        }
        Log.d(TAG, "\u52a8\u6001\u68c0\u6d4b\u7cfb\u7edf\u767d\u540d\u5355: " + systemApps);
        return systemApps;
    }

    /**
     * 启用应用锁定功能
     */
    public final void enableAppLock() {
        enableAppLock = true;
        Log.d(TAG, "\u5e94\u7528\u9501\u5b9a\u529f\u80fd\u5df2\u542f\u7528");
    }

    /**
     * 禁用应用锁定功能
     */
    public final void disableAppLock() {
        enableAppLock = false;
        Log.d(TAG, "\u5e94\u7528\u9501\u5b9a\u529f\u80fd\u5df2\u7981\u7528");
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
            super();
        }
    }
}
