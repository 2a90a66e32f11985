/*
 * Dagger Factory for AppLockPreferences that needs only a Context. The empty qualifier metadata
 * matches the unqualified Context parameter of the constructor, and the scope metadata records
 * Singleton.
 */
package com.melmezo.sm.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppLockPreferences_Factory implements Factory<AppLockPreferences> {
  private final Provider<Context> contextProvider;

  public AppLockPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLockPreferences get() {
    // Builds a new instance on every call, so holding one shared instance is left to whoever calls
    // get().
    return newInstance(contextProvider.get());
  }

  public static AppLockPreferences_Factory create(Provider<Context> contextProvider) {
    return new AppLockPreferences_Factory(contextProvider);
  }

  public static AppLockPreferences newInstance(Context context) {
    return new AppLockPreferences(context);
  }
}
