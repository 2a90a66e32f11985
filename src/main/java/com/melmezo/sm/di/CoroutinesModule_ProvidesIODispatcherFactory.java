/*
 * Supplies the @IoDispatcher CoroutineDispatcher to Dagger; with no inputs, one stateless factory
 * object from InstanceHolder is reused by every caller of create.
 */
package com.melmezo.sm.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.melmezo.sm.di.IoDispatcher")
@DaggerGenerated
public final class CoroutinesModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static CoroutinesModule_ProvidesIODispatcherFactory create() {
    return InstanceHolder.instance();
  }

  public static CoroutineDispatcher providesIODispatcher() {
    // A null from the module method throws here; Dispatchers.getIO returns the library's shared IO
    // dispatcher.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesIODispatcher());
  }

  /**
   * Lazily created on first create call through JVM class initialization, which is thread-safe
   * without locks.
   */
  public static final class InstanceHolder {
    private static final CoroutinesModule_ProvidesIODispatcherFactory INSTANCE = new CoroutinesModule_ProvidesIODispatcherFactory();

    private InstanceHolder() {
    }

    public static CoroutinesModule_ProvidesIODispatcherFactory instance() {
      return INSTANCE;
    }
  }
}
