/*
 * Supplies a LabelDao by handing the SmDatabase from its provider to DaoModule.providesLabelDao.
 * The static providesLabelDao lets callers skip the factory object, while get() asks the provider
 * for the database and calls the module method again on every call, because nothing is cached
 * here.
 */
package com.melmezo.sm.di;

import com.melmezo.sm.core.database.SmDatabase;
import com.melmezo.sm.core.database.dao.LabelDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvidesLabelDaoFactory implements Factory<LabelDao> {
  private final Provider<SmDatabase> databaseProvider;

  public DaoModule_ProvidesLabelDaoFactory(Provider<SmDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LabelDao get() {
    return providesLabelDao(databaseProvider.get());
  }

  public static DaoModule_ProvidesLabelDaoFactory create(Provider<SmDatabase> databaseProvider) {
    return new DaoModule_ProvidesLabelDaoFactory(databaseProvider);
  }

  public static LabelDao providesLabelDao(SmDatabase database) {
    // A null return from the module method ends in a NullPointerException thrown by
    // checkNotNullFromProvides, not in a null DAO.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.providesLabelDao(database));
  }
}
