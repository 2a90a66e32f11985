/*
 * Supplies AppLockPreferences to Dagger: get reads a Context from its provider and passes it to
 * the module's provideAppLockPreferences. No result is cached in this class, so each get call
 * produces a new preferences object.
 */
package com.melmezo.sm.di;

import android.content.Context;

import com.melmezo.sm.utils.AppLockPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppLockModule_ProvideAppLockPreferencesFactory implements Factory<AppLockPreferences> {
  private final Provider<Context> contextProvider;

  public AppLockModule_ProvideAppLockPreferencesFactory(Provider<Context> contextProvider) {
    // Stored unresolved; the Context is requested only when get runs.
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLockPreferences get() {
    return provideAppLockPreferences(contextProvider.get());
  }

  public static AppLockModule_ProvideAppLockPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AppLockModule_ProvideAppLockPreferencesFactory(contextProvider);
  }

  public static AppLockPreferences provideAppLockPreferences(Context context) {
    // A null from the module method throws here instead of being handed to dependents.
    return Preconditions.checkNotNullFromProvides(AppLockModule.INSTANCE.provideAppLockPreferences(context));
  }
}
