/*
 * Supplies the @DefaultDispatcher CoroutineDispatcher to Dagger with no inputs, so one stateless
 * factory object, held in InstanceHolder, serves every caller of create.
 */
package com.melmezo.sm.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.melmezo.sm.di.DefaultDispatcher")
@DaggerGenerated
public final class CoroutinesModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CoroutinesModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Nothing is cached here, yet repeated calls return the same object because
   * Dispatchers.getDefault returns the library's shared dispatcher.
   */
  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesDefaultDispatcher());
  }

  /**
   * Holder class defers building the factory until create first runs, relying on JVM class
   * initialization for thread-safe lazy setup.
   */
  public static final class InstanceHolder {
    private static final CoroutinesModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesDefaultDispatcherFactory();

    private InstanceHolder() {
    }

    public static CoroutinesModule_ProvidesDefaultDispatcherFactory instance() {
      return INSTANCE;
    }
  }
}
