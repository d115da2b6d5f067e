/*
 * Supplies an OfflineShowDetailDao by chaining the database provider into LocalModule's
 * providesOfflineShowDetailDao. The provider is read only inside get(), not when the factory is
 * built with create or the constructor. The static provider method works without a factory
 * instance.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.local.dao.OfflineShowDetailDao;
import com.zaldedex.tabii.data.local.database.TRTInternationalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesOfflineShowDetailDaoFactory implements Factory<OfflineShowDetailDao> {
  private final Provider<TRTInternationalDatabase> databaseProvider;

  public LocalModule_ProvidesOfflineShowDetailDaoFactory(Provider<TRTInternationalDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OfflineShowDetailDao get() {
    return providesOfflineShowDetailDao(databaseProvider.get());
  }

  public static LocalModule_ProvidesOfflineShowDetailDaoFactory create(
      Provider<TRTInternationalDatabase> databaseProvider) {
    return new LocalModule_ProvidesOfflineShowDetailDaoFactory(databaseProvider);
  }

  public static OfflineShowDetailDao providesOfflineShowDetailDao(TRTInternationalDatabase database) {
    // If the module hands back null, checkNotNullFromProvides throws instead.
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesOfflineShowDetailDao(database));
  }
}
