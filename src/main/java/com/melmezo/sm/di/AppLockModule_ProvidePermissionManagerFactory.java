/*
 * Supplies PermissionManager to Dagger: get pulls a Context from its provider and forwards it to
 * the module's providePermissionManager. The factory holds no built instance, so every get call
 * creates a new PermissionManager.
 */
package com.melmezo.sm.di;

import android.content.Context;

import com.melmezo.sm.utils.PermissionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppLockModule_ProvidePermissionManagerFactory implements Factory<PermissionManager> {
  private final Provider<Context> contextProvider;

  public AppLockModule_ProvidePermissionManagerFactory(Provider<Context> contextProvider) {
    // The provider is kept, not the Context, so resolution is deferred to get.
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionManager get() {
    return providePermissionManager(contextProvider.get());
  }

  public static AppLockModule_ProvidePermissionManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppLockModule_ProvidePermissionManagerFactory(contextProvider);
  }

  public static PermissionManager providePermissionManager(Context context) {
    // checkNotNullFromProvides makes a null result from the module fail immediately.
    return Preconditions.checkNotNullFromProvides(AppLockModule.INSTANCE.providePermissionManager(context));
  }
}
