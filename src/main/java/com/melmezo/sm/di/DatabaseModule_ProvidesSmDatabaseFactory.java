/*
 * Supplies the SmDatabase from the application Context through DatabaseModule.providesSmDatabase.
 * The annotations record the Singleton scope and the ApplicationContext qualifier for the code
 * that builds the component. The class itself stores only the context provider, and each get()
 * runs the module method again, which opens the database again.
 */
package com.melmezo.sm.di;

import android.content.Context;

import com.melmezo.sm.core.database.SmDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvidesSmDatabaseFactory implements Factory<SmDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesSmDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SmDatabase get() {
    return providesSmDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidesSmDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesSmDatabaseFactory(contextProvider);
  }

  public static SmDatabase providesSmDatabase(Context context) {
    // A null result from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesSmDatabase(context));
  }
}
