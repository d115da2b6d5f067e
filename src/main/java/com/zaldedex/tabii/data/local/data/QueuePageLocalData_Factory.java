/*
 * Dagger factory for QueuePageLocalData, built around a QueuePageDao such as the Room
 * implementation above. Each get asks the provider for the DAO and returns a new
 * QueuePageLocalData.
 */
package com.zaldedex.tabii.data.local.data;

import com.zaldedex.tabii.data.local.dao.QueuePageDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueuePageLocalData_Factory implements Factory<QueuePageLocalData> {
  private final Provider<QueuePageDao> queuePageDaoProvider;

  public QueuePageLocalData_Factory(Provider<QueuePageDao> queuePageDaoProvider) {
    this.queuePageDaoProvider = queuePageDaoProvider;
  }

  @Override
  public QueuePageLocalData get() {
    return newInstance(queuePageDaoProvider.get());
  }

  /**
   * Only wraps the provider; the DAO is fetched on get.
   */
  public static QueuePageLocalData_Factory create(
      Provider<QueuePageDao> queuePageDaoProvider) {
    return new QueuePageLocalData_Factory(queuePageDaoProvider);
  }

  /**
   * Direct construction path for callers that already hold the DAO.
   */
  public static QueuePageLocalData newInstance(QueuePageDao queuePageDao) {
    return new QueuePageLocalData(queuePageDao);
  }
}
