/*
 * Builds LabelRepository objects for Dagger: get asks the stored provider for a LabelDao and
 * passes it to newInstance, which runs the constructor.
 */
package com.melmezo.sm.core.data;

import com.melmezo.sm.core.database.dao.LabelDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LabelRepository_Factory implements Factory<LabelRepository> {
  /**
   * Held as a provider, so a LabelDao is requested only when get runs.
   */
  private final Provider<LabelDao> labelDaoProvider;

  public LabelRepository_Factory(Provider<LabelDao> labelDaoProvider) {
    this.labelDaoProvider = labelDaoProvider;
  }

  @Override
  public LabelRepository get() {
    // Caches nothing: each get call yields a separate LabelRepository instance.
    return newInstance(labelDaoProvider.get());
  }

  public static LabelRepository_Factory create(Provider<LabelDao> labelDaoProvider) {
    return new LabelRepository_Factory(labelDaoProvider);
  }

  public static LabelRepository newInstance(LabelDao labelDao) {
    return new LabelRepository(labelDao);
  }
}
