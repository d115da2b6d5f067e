/*
 * Dagger factory for ShowPageLocalData, built around an OfflineShowDetailDao. Each get asks the
 * provider for the DAO and constructs a new ShowPageLocalData around it.
 */
package com.zaldedex.tabii.data.local.data;

import com.zaldedex.tabii.data.local.dao.OfflineShowDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowPageLocalData_Factory implements Factory<ShowPageLocalData> {
  private final Provider<OfflineShowDetailDao> offlineShowDetailDaoProvider;

  public ShowPageLocalData_Factory(
      Provider<OfflineShowDetailDao> offlineShowDetailDaoProvider) {
    this.offlineShowDetailDaoProvider = offlineShowDetailDaoProvider;
  }

  @Override
  public ShowPageLocalData get() {
    return newInstance(offlineShowDetailDaoProvider.get());
  }

  /**
   * Only wraps the provider; resolving the DAO waits until get is called.
   */
  public static ShowPageLocalData_Factory create(
      Provider<OfflineShowDetailDao> offlineShowDetailDaoProvider) {
    return new ShowPageLocalData_Factory(offlineShowDetailDaoProvider);
  }

  /**
   * Direct construction path for callers that already hold the DAO.
   */
  public static ShowPageLocalData newInstance(OfflineShowDetailDao offlineShowDetailDao) {
    return new ShowPageLocalData(offlineShowDetailDao);
  }
}
