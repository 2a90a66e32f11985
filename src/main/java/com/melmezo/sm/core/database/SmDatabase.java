/*
 * Wraps a single SQLCipher SQLiteDatabase handle and hands out DAO objects bound to it. Each
 * accessor constructs a fresh DAO on every call, so DAOs are cheap views and all of them share
 * this one handle.
 */
package com.melmezo.sm.core.database;

import androidx.compose.runtime.internal.StabilityInferred;

import com.melmezo.sm.core.database.dao.FocusDao;
import com.melmezo.sm.core.database.dao.LabelDao;
import com.melmezo.sm.core.database.dao.PlanDao;
import com.melmezo.sm.core.database.dao.TaskDao;

import kotlin.jvm.internal.Intrinsics;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SmDatabase {
  public static final int stable = 8;

  /**
   * The handle passed to every DAO; set once in the constructor and never replaced.
   */
  @NotNull
  private final SQLiteDatabase db;

  public SmDatabase(@NotNull SQLiteDatabase db) {
    // A null handle throws here at once, so no DAO is ever built over null.
    Intrinsics.checkNotNullParameter(db, "db");
    this.db = db;
  }

  @NotNull
  public final FocusDao focusDao() {

        // A new FocusDao per call; callers that want one shared DAO must keep the result.
        return new FocusDao(db);
  }

  @NotNull
  public final LabelDao labelDao() {

        return new LabelDao(db);
  }

  @NotNull
  public final PlanDao planDao() {

        return new PlanDao(db);
  }

  @NotNull
  public final TaskDao taskDao() {

        return new TaskDao(db);
  }
}
