/*
 * Dagger factory for ContinueWatchingLocalData, built around a CWDao obtained from its provider on
 * each get, which returns a new instance every time.
 */
package com.zaldedex.tabii.data.local.data;

import com.zaldedex.tabii.data.local.dao.CWDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContinueWatchingLocalData_Factory implements Factory<ContinueWatchingLocalData> {
  private final Provider<CWDao> cwDaoProvider;

  public ContinueWatchingLocalData_Factory(Provider<CWDao> cwDaoProvider) {
    this.cwDaoProvider = cwDaoProvider;
  }

  @Override
  public ContinueWatchingLocalData get() {
    return newInstance(cwDaoProvider.get());
  }

  /**
   * Only stores the provider; no DAO is fetched until get runs.
   */
  public static ContinueWatchingLocalData_Factory create(Provider<CWDao> cwDaoProvider) {
    return new ContinueWatchingLocalData_Factory(cwDaoProvider);
  }

  public static ContinueWatchingLocalData newInstance(CWDao cwDao) {
    return new ContinueWatchingLocalData(cwDao);
  }
}
