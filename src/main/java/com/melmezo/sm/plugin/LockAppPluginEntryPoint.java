/*
 * Hilt entry point on the singleton component that gives code Hilt does not inject the app-wide
 * PermissionManager and the single AppLockManager instance.
 */
package com.melmezo.sm.plugin;

import com.melmezo.sm.utils.AppLockManager;
import com.melmezo.sm.utils.PermissionManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface LockAppPluginEntryPoint {
    @NotNull
    PermissionManager getPermissionManager();
    @NotNull
    AppLockManager getAppLockManager();
}
