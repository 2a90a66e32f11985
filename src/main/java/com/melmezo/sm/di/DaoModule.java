/*
 * Tells Hilt how to get each of four DAOs from the SmDatabase binding by calling the matching
 * accessor. None of these providers is scoped, and SmDatabase builds a new DAO on every accessor
 * call, so each injection site gets its own DAO object, all over the database handle of whichever
 * SmDatabase Hilt supplies.
 */
package com.melmezo.sm.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.melmezo.sm.core.database.SmDatabase;
import com.melmezo.sm.core.database.dao.FocusDao;
import com.melmezo.sm.core.database.dao.LabelDao;
import com.melmezo.sm.core.database.dao.PlanDao;
import com.melmezo.sm.core.database.dao.TaskDao;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(parameters = 1)
public final class DaoModule {
  public static final int stable = 0;

  @NotNull
  public static final DaoModule INSTANCE = new DaoModule();

  private DaoModule() {
  }

  // Unscoped: Hilt calls this for every injection, so each consumer gets a fresh TaskDao.
  @Provides
  @NotNull
  public static TaskDao providesTaskDao(@NotNull SmDatabase database) {
    // A null database throws here before any accessor is called.
    Intrinsics.checkNotNullParameter(database, "database");

        return database.taskDao();
  }

  @Provides
  @NotNull
  public static PlanDao providesPlanDao(@NotNull SmDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");

        return database.planDao();
  }

  @Provides
  @NotNull
  public static FocusDao providesFocusDao(@NotNull SmDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");

        return database.focusDao();
  }

  @Provides
  @NotNull
  public static LabelDao providesLabelDao(@NotNull SmDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");

        return database.labelDao();
  }
}
