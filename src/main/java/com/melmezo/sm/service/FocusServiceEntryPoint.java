/*
 * Hilt entry point on the singleton component that exposes the same PermissionManager and
 * AppLockManager instances to code in this package that Hilt does not inject.
 */
package com.melmezo.sm.service;

import com.melmezo.sm.utils.AppLockManager;
import com.melmezo.sm.utils.PermissionManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface FocusServiceEntryPoint {
  @NotNull
  PermissionManager getPermissionManager();
  @NotNull
  AppLockManager getAppLockManager();
}
