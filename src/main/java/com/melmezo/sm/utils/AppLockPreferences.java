/*
 * Stores the set of locked package names under one key in a private SharedPreferences file, which
 * is opened on first use. getLockedApps returns null until setLockedApps has written the key, and
 * isAppLocked treats that null as an empty set. AppLockManager reads and writes the same key
 * through these methods.
 */
package com.melmezo.sm.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
@StabilityInferred(parameters = 0)
public final class AppLockPreferences {
    @NotNull
    private final Context context;
    /**
     * Kotlin's default lazy mode synchronizes, so concurrent first calls to getPreferences open
     * the file only once.
     */
    @NotNull
    private final Lazy preferences$delegate;
    @NotNull
    private static final String PREF_NAME = "app_lock_preferences";
    @NotNull
    private static final String KEY_LOCKED_APPS = "locked_apps";
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    @Inject
    public AppLockPreferences(@NotNull final Context context) {
        super();
        this.context = context;
        // 首次访问时才创建 SharedPreferences
        this.preferences$delegate = LazyKt.lazy(() -> this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE));
    }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences) preferences$delegate.getValue();
    }

    @Nullable
    public final Set<String> getLockedApps() {
        // The null default lets callers tell a key that was never written from a saved empty set.
        // Under the SharedPreferences contract, the returned set must not be modified.
        return getPreferences().getStringSet(KEY_LOCKED_APPS, null);
    }

    public final boolean isAppLocked(@NotNull final String packageName) {
        Set<String> lockedApps = getLockedApps();
        if (lockedApps != null) {
            return lockedApps.contains(packageName);
        }
        // With no saved set, no package counts as locked, so isAppLocked("x") is false before any
        // save.
        return false;
    }

    public final void setLockedApps(@NotNull final Set<String> packageNames) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putStringSet(KEY_LOCKED_APPS, packageNames);
        editor.apply();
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
