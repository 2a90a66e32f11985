/*
 * Supplies AppLockManager to Dagger: get reads a Context and an AppLockPreferences from its two
 * providers and passes them to the module's provideAppLockManager. The factory itself stores no
 * result, so each get builds a new manager; the singleton scope named in @ScopeMetadata is not
 * applied inside this class.
 */
package com.melmezo.sm.di;

import android.content.Context;

import com.melmezo.sm.utils.AppLockManager;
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
public final class AppLockModule_ProvideAppLockManagerFactory implements Factory<AppLockManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppLockPreferences> appLockPreferencesProvider;

  public AppLockModule_ProvideAppLockManagerFactory(Provider<Context> contextProvider,
      Provider<AppLockPreferences> appLockPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.appLockPreferencesProvider = appLockPreferencesProvider;
  }

  @Override
  public AppLockManager get() {
    // The context provider is read before the preferences provider, matching the parameter order.
    return provideAppLockManager(contextProvider.get(), appLockPreferencesProvider.get());
  }

  public static AppLockModule_ProvideAppLockManagerFactory create(
      Provider<Context> contextProvider, Provider<AppLockPreferences> appLockPreferencesProvider) {
    return new AppLockModule_ProvideAppLockManagerFactory(contextProvider, appLockPreferencesProvider);
  }

  public static AppLockManager provideAppLockManager(Context context,
      AppLockPreferences appLockPreferences) {
    // checkNotNullFromProvides throws if the module method returned null, so a null never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(AppLockModule.INSTANCE.provideAppLockManager(context, appLockPreferences));
  }
}
