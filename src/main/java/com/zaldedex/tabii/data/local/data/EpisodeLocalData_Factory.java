/*
 * Dagger factory for EpisodeLocalData, which wraps an OfflineEpisodeDao. Each get asks the
 * provider for the DAO and builds a new EpisodeLocalData around it.
 */
package com.zaldedex.tabii.data.local.data;

import com.zaldedex.tabii.data.local.dao.OfflineEpisodeDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodeLocalData_Factory implements Factory<EpisodeLocalData> {
  private final Provider<OfflineEpisodeDao> offlineEpisodeDaoProvider;

  public EpisodeLocalData_Factory(Provider<OfflineEpisodeDao> offlineEpisodeDaoProvider) {
    this.offlineEpisodeDaoProvider = offlineEpisodeDaoProvider;
  }

  @Override
  public EpisodeLocalData get() {
    return newInstance(offlineEpisodeDaoProvider.get());
  }

  /**
   * Only stores the provider; the DAO is fetched on get.
   */
  public static EpisodeLocalData_Factory create(
      Provider<OfflineEpisodeDao> offlineEpisodeDaoProvider) {
    return new EpisodeLocalData_Factory(offlineEpisodeDaoProvider);
  }

  /**
   * Direct construction path for callers that already hold the DAO.
   */
  public static EpisodeLocalData newInstance(OfflineEpisodeDao offlineEpisodeDao) {
    return new EpisodeLocalData(offlineEpisodeDao);
  }
}
