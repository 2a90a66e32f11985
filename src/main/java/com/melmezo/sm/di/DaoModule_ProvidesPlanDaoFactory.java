/*
 * Supplies a PlanDao by handing the SmDatabase from its provider to DaoModule.providesPlanDao.
 * create() and the constructor only store the provider. Each get() asks the provider for the
 * database and calls the module method again, so this class caches nothing and any reuse comes
 * from elsewhere in the graph.
 */
package com.melmezo.sm.di;

import com.melmezo.sm.core.database.SmDatabase;
import com.melmezo.sm.core.database.dao.PlanDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvidesPlanDaoFactory implements Factory<PlanDao> {
  private final Provider<SmDatabase> databaseProvider;

  public DaoModule_ProvidesPlanDaoFactory(Provider<SmDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlanDao get() {
    return providesPlanDao(databaseProvider.get());
  }

  public static DaoModule_ProvidesPlanDaoFactory create(Provider<SmDatabase> databaseProvider) {
    return new DaoModule_ProvidesPlanDaoFactory(databaseProvider);
  }

  public static PlanDao providesPlanDao(SmDatabase database) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.providesPlanDao(database));
  }
}
