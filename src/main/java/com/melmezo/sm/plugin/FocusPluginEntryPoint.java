/*
 * Hilt entry point on the singleton component that lets code Hilt does not inject fetch the
 * app-wide PermissionManager.
 */
package com.melmezo.sm.plugin;

import com.melmezo.sm.utils.PermissionManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface FocusPluginEntryPoint {
    @NotNull
    PermissionManager getPermissionManager();
}
