/*
 * Dagger Factory that builds AppLockManager from a Context provider and an AppLockPreferences
 * provider. Its metadata records the Singleton scope and the ApplicationContext qualifier on the
 * Context argument. The static create and newInstance methods build the factory and construct an
 * instance directly.
 */
package com.melmezo.sm.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppLockManager_Factory implements Factory<AppLockManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppLockPreferences> appLockPreferencesProvider;

  public AppLockManager_Factory(Provider<Context> contextProvider,
      Provider<AppLockPreferences> appLockPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.appLockPreferencesProvider = appLockPreferencesProvider;
  }

  @Override
  public AppLockManager get() {
    // Each get() pulls fresh values from both providers and constructs a new AppLockManager. The
    // factory caches nothing, so keeping one instance is up to the caller.
    return newInstance(contextProvider.get(), appLockPreferencesProvider.get());
  }

  public static AppLockManager_Factory create(Provider<Context> contextProvider,
      Provider<AppLockPreferences> appLockPreferencesProvider) {
    return new AppLockManager_Factory(contextProvider, appLockPreferencesProvider);
  }

  public static AppLockManager newInstance(Context context,
      AppLockPreferences appLockPreferences) {
    return new AppLockManager(context, appLockPreferences);
  }
}
