/*
 * Supplies an OfflineEpisodeDao: get() asks the stored provider for a TRTInternationalDatabase,
 * then the static providesOfflineEpisodeDao obtains the DAO from LocalModule. The factory holds no
 * DAO itself, so every get() repeats both steps.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.local.dao.OfflineEpisodeDao;
import com.zaldedex.tabii.data.local.database.TRTInternationalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesOfflineEpisodeDaoFactory implements Factory<OfflineEpisodeDao> {
  private final Provider<TRTInternationalDatabase> databaseProvider;

  public LocalModule_ProvidesOfflineEpisodeDaoFactory(Provider<TRTInternationalDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OfflineEpisodeDao get() {
    return providesOfflineEpisodeDao(databaseProvider.get());
  }

  public static LocalModule_ProvidesOfflineEpisodeDaoFactory create(
      Provider<TRTInternationalDatabase> databaseProvider) {
    return new LocalModule_ProvidesOfflineEpisodeDaoFactory(databaseProvider);
  }

  public static OfflineEpisodeDao providesOfflineEpisodeDao(TRTInternationalDatabase database) {
    // checkNotNullFromProvides makes a null module result throw rather than reach the caller.
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesOfflineEpisodeDao(database));
  }
}
