/*
 * Supplies a TaskDao by handing the SmDatabase from its provider to DaoModule.providesTaskDao. The
 * factory keeps only the provider. Each get() asks the provider for the database and calls the
 * module method again, so reuse of the returned DAO depends on the provider or the component.
 */
package com.melmezo.sm.di;

import com.melmezo.sm.core.database.SmDatabase;
import com.melmezo.sm.core.database.dao.TaskDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvidesTaskDaoFactory implements Factory<TaskDao> {
  private final Provider<SmDatabase> databaseProvider;

  public DaoModule_ProvidesTaskDaoFactory(Provider<SmDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TaskDao get() {
    return providesTaskDao(databaseProvider.get());
  }

  public static DaoModule_ProvidesTaskDaoFactory create(Provider<SmDatabase> databaseProvider) {
    return new DaoModule_ProvidesTaskDaoFactory(databaseProvider);
  }

  public static TaskDao providesTaskDao(SmDatabase database) {
    // checkNotNullFromProvides turns a null from the module method into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.providesTaskDao(database));
  }
}
