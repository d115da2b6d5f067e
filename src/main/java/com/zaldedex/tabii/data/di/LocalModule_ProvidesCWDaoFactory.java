/*
 * Dagger factory that gets the CWDao from a TRTInternationalDatabase through the LocalModule
 * singleton. The database is resolved from its provider inside each get(), not at construction. A
 * null DAO from the module throws a NullPointerException.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.local.dao.CWDao;
import com.zaldedex.tabii.data.local.database.TRTInternationalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesCWDaoFactory implements Factory<CWDao> {
  private final Provider<TRTInternationalDatabase> databaseProvider;

  public LocalModule_ProvidesCWDaoFactory(Provider<TRTInternationalDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CWDao get() {
    return providesCWDao(databaseProvider.get());
  }

  public static LocalModule_ProvidesCWDaoFactory create(
      Provider<TRTInternationalDatabase> databaseProvider) {
    return new LocalModule_ProvidesCWDaoFactory(databaseProvider);
  }

  /**
   * Takes a database that is already resolved, so callers that hold one can skip the provider.
   */
  public static CWDao providesCWDao(TRTInternationalDatabase database) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesCWDao(database));
  }
}
