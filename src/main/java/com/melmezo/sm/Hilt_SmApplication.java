/*
 * Gives the application its root dependency graph and injects the application into it once at
 * start-up. The component manager builds the singleton component from the supplier and passes the
 * application itself as context. onCreate injects before the platform's own onCreate, so a
 * subclass sees injected state after calling super.onCreate.
 */
package com.melmezo.sm;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SmApplication extends Application implements
        GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerSmApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_SmApplication.this)).build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  private boolean injected = false;
  /**
   * This flag makes any repeated call a no-op, so injection runs at most once per instance.
   */
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((SmApplication_GeneratedInjector) generatedComponent()).injectSmApplication(UnsafeCasts.<SmApplication>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }
}
