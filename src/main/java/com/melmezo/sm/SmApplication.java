/*
 * Application subclass that loads the native sqlcipher library as soon as its base context is
 * attached. After the parent's onCreate has injected it, it creates one FlutterEngineGroup and
 * keeps it for the life of the process.
 */
package com.melmezo.sm;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.hilt.android.HiltAndroidApp;

import io.flutter.embedding.engine.FlutterEngineGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@HiltAndroidApp
@StabilityInferred(parameters = 0)
public final class SmApplication extends Hilt_SmApplication {
  public static final int $stable = 8;
  public FlutterEngineGroup engines;

  @NotNull
  public final FlutterEngineGroup getEngines() {
    // Reading engines before onCreate has set it throws an uninitialized-property exception, so
    // the null return below is never reached.
    FlutterEngineGroup engines = this.engines;
    if (engines != null) {
      return engines;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("engines");
      return null;
    }
  }

  public final void setEngines(@NotNull FlutterEngineGroup engines) {
    this.engines = engines;
  }

  @Override
  public void attachBaseContext(@Nullable Context context) {
    super.attachBaseContext(context);
    System.loadLibrary("sqlcipher");
  }

  @Override
  public void onCreate() {
    super.onCreate();
    setEngines(new FlutterEngineGroup(this));
  }
}
