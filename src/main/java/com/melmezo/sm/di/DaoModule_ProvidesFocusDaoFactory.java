/*
 * Supplies a FocusDao by taking an SmDatabase from the injected provider and passing it to
 * DaoModule.providesFocusDao. The class keeps no instance of its own: each get() asks the provider
 * for the database again and calls the module method again. Any reuse of the result therefore
 * depends on the provider or the component.
 */
package com.melmezo.sm.di;

import com.melmezo.sm.core.database.SmDatabase;
import com.melmezo.sm.core.database.dao.FocusDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvidesFocusDaoFactory implements Factory<FocusDao> {
  private final Provider<SmDatabase> databaseProvider;

  public DaoModule_ProvidesFocusDaoFactory(Provider<SmDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FocusDao get() {
    return providesFocusDao(databaseProvider.get());
  }

  public static DaoModule_ProvidesFocusDaoFactory create(Provider<SmDatabase> databaseProvider) {
    return new DaoModule_ProvidesFocusDaoFactory(databaseProvider);
  }

  public static FocusDao providesFocusDao(SmDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null DAO fails here rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.providesFocusDao(database));
  }
}
