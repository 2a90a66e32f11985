/*
 * Binds coroutine infrastructure for Hilt: two qualified dispatchers, Default and IO, both
 * unscoped, and one app-wide CoroutineScope. The scope provider takes its dispatcher through the
 * @DefaultDispatcher binding, so changing that binding changes where work launched in the scope
 * runs.
 */
package com.melmezo.sm.di;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(parameters = 1)
public final class CoroutinesModule {
  public static final int stable = 0;

  @NotNull
  public static final CoroutinesModule INSTANCE = new CoroutinesModule();

  private CoroutinesModule() {
  }

  @DefaultDispatcher
  @Provides
  @NotNull
  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Dispatchers.getDefault();
  }

  @IoDispatcher
  @Provides
  @NotNull
  public static CoroutineDispatcher providesIODispatcher() {
    // Unscoped, but Dispatchers.getIO returns the library's shared IO dispatcher, so every
    // injection gets the same object.
    return Dispatchers.getIO();
  }

  // @Singleton yields one scope for the whole app; nothing here ever cancels it.
  @ApplicationScope
  @Provides
  @Singleton
  @NotNull
  public static CoroutineScope providesCoroutineScope(
      @DefaultDispatcher
      @NotNull
      CoroutineDispatcher dispatcher) {
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");

        // SupervisorJob keeps a failing child coroutine from cancelling its siblings or the scope,
        // so the shared scope outlives individual failures.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
  }
}
