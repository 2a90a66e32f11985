/*
 * Builds PlanRepository objects for Dagger: get fetches a PlanDao from its provider and passes it
 * to newInstance, which calls the constructor.
 */
package com.melmezo.sm.core.data;

import com.melmezo.sm.core.database.dao.PlanDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanRepository_Factory implements Factory<PlanRepository> {
  /**
   * A provider rather than a DAO, so resolution waits until get is called.
   */
  private final Provider<PlanDao> planDaoProvider;

  public PlanRepository_Factory(Provider<PlanDao> planDaoProvider) {
    this.planDaoProvider = planDaoProvider;
  }

  @Override
  public PlanRepository get() {
    // Each call builds a new PlanRepository; any sharing must come from elsewhere.
    return newInstance(planDaoProvider.get());
  }

  public static PlanRepository_Factory create(Provider<PlanDao> planDaoProvider) {
    return new PlanRepository_Factory(planDaoProvider);
  }

  public static PlanRepository newInstance(PlanDao planDao) {
    return new PlanRepository(planDao);
  }
}
