/*
 * Supplies an OfflineDeletedEpisodeDao by reading the database from its provider on every get()
 * and handing it to LocalModule's providesOfflineDeletedEpisodeDao. The database provider is
 * resolved lazily, only when get() runs. The static method can also be called directly with a
 * database already in hand.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.local.dao.OfflineDeletedEpisodeDao;
import com.zaldedex.tabii.data.local.database.TRTInternationalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesOfflineDeletedEpisodeDaoFactory implements Factory<OfflineDeletedEpisodeDao> {
  private final Provider<TRTInternationalDatabase> databaseProvider;

  public LocalModule_ProvidesOfflineDeletedEpisodeDaoFactory(Provider<TRTInternationalDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OfflineDeletedEpisodeDao get() {
    return providesOfflineDeletedEpisodeDao(databaseProvider.get());
  }

  public static LocalModule_ProvidesOfflineDeletedEpisodeDaoFactory create(
      Provider<TRTInternationalDatabase> databaseProvider) {
    return new LocalModule_ProvidesOfflineDeletedEpisodeDaoFactory(databaseProvider);
  }

  public static OfflineDeletedEpisodeDao providesOfflineDeletedEpisodeDao(TRTInternationalDatabase database) {
    // The module's result is checked for null; a null return throws here.
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesOfflineDeletedEpisodeDao(database));
  }
}
