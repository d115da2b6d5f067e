/*
 * Dagger factory for DeletedEpisodeLocalData, which wraps an OfflineDeletedEpisodeDao. The
 * provider stays unresolved until get runs, and each get constructs a fresh
 * DeletedEpisodeLocalData around whatever DAO the provider returns at that time.
 */
package com.zaldedex.tabii.data.local.data;

import com.zaldedex.tabii.data.local.dao.OfflineDeletedEpisodeDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletedEpisodeLocalData_Factory implements Factory<DeletedEpisodeLocalData> {
  private final Provider<OfflineDeletedEpisodeDao> offlineDeletedEpisodeDaoProvider;

  public DeletedEpisodeLocalData_Factory(
      Provider<OfflineDeletedEpisodeDao> offlineDeletedEpisodeDaoProvider) {
    this.offlineDeletedEpisodeDaoProvider = offlineDeletedEpisodeDaoProvider;
  }

  @Override
  public DeletedEpisodeLocalData get() {
    return newInstance(offlineDeletedEpisodeDaoProvider.get());
  }

  /**
   * Only wraps the provider; resolving the DAO waits for get.
   */
  public static DeletedEpisodeLocalData_Factory create(
      Provider<OfflineDeletedEpisodeDao> offlineDeletedEpisodeDaoProvider) {
    return new DeletedEpisodeLocalData_Factory(offlineDeletedEpisodeDaoProvider);
  }

  /**
   * Direct construction path for callers that already hold the DAO.
   */
  public static DeletedEpisodeLocalData newInstance(OfflineDeletedEpisodeDao offlineDeletedEpisodeDao) {
    return new DeletedEpisodeLocalData(offlineDeletedEpisodeDao);
  }
}
