/*
 * Builds FocusRepository objects for Dagger: get pulls a FocusDao from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.melmezo.sm.core.data;

import com.melmezo.sm.core.database.dao.FocusDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FocusRepository_Factory implements Factory<FocusRepository> {
  /**
   * Kept as a provider, not a resolved DAO, so the DAO is requested anew on each get.
   */
  private final Provider<FocusDao> focusDaoProvider;

  public FocusRepository_Factory(Provider<FocusDao> focusDaoProvider) {
    this.focusDaoProvider = focusDaoProvider;
  }

  @Override
  public FocusRepository get() {
    // Nothing is cached here, so each call yields a new FocusRepository.
    return newInstance(focusDaoProvider.get());
  }

  public static FocusRepository_Factory create(Provider<FocusDao> focusDaoProvider) {
    return new FocusRepository_Factory(focusDaoProvider);
  }

  public static FocusRepository newInstance(FocusDao focusDao) {
    return new FocusRepository(focusDao);
  }
}
