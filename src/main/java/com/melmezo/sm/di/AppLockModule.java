/*
 * Tells Hilt how to build three singletons in SingletonComponent: AppLockPreferences and
 * PermissionManager from the application Context, and AppLockManager from that Context plus the
 * AppLockPreferences binding. Because AppLockManager takes AppLockPreferences as a parameter, Hilt
 * resolves the preferences first, and the @Singleton scope makes both share one preferences
 * object.
 */
package com.melmezo.sm.di;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.melmezo.sm.utils.AppLockManager;
import com.melmezo.sm.utils.AppLockPreferences;
import com.melmezo.sm.utils.PermissionManager;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(parameters = 1)
public final class AppLockModule {
  public static final int stable = 0;

  @NotNull
  public static final AppLockModule INSTANCE = new AppLockModule();

  private AppLockModule() {
  }

  @Provides
  @Singleton
  @NotNull
  public static AppLockPreferences provideAppLockPreferences(
      @ApplicationContext
      @NotNull
      Context context) {
    // A null context throws before any object is built.
    Intrinsics.checkNotNullParameter(context, "context");

        return new AppLockPreferences(context);
  }

  // Being @Singleton, this runs at most once per component, so every injection shares one
  // AppLockManager.
  @Provides
  @Singleton
  @NotNull
  public static AppLockManager provideAppLockManager(
      @ApplicationContext
      @NotNull
      Context context, @NotNull
      AppLockPreferences appLockPreferences) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Both arguments are checked in order; a null preferences object fails just as a null context
    // does.
    Intrinsics.checkNotNullParameter(appLockPreferences, "appLockPreferences");

        return new AppLockManager(context, appLockPreferences);
  }

  @Provides
  @Singleton
  @NotNull
  public static PermissionManager providePermissionManager(
      @ApplicationContext
      @NotNull
      Context context) {
    Intrinsics.checkNotNullParameter(context, "context");

        return new PermissionManager(context);
  }
}
