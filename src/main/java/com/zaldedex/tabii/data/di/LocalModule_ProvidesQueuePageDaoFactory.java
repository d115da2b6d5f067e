/*
 * Supplies a QueuePageDao: get() reads the database from its provider and passes it to
 * LocalModule's providesQueuePageDao. create and the constructor only store the provider, so the
 * database is first requested when get() runs.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.local.dao.QueuePageDao;
import com.zaldedex.tabii.data.local.database.TRTInternationalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesQueuePageDaoFactory implements Factory<QueuePageDao> {
  private final Provider<TRTInternationalDatabase> databaseProvider;

  public LocalModule_ProvidesQueuePageDaoFactory(Provider<TRTInternationalDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public QueuePageDao get() {
    return providesQueuePageDao(databaseProvider.get());
  }

  public static LocalModule_ProvidesQueuePageDaoFactory create(
      Provider<TRTInternationalDatabase> databaseProvider) {
    return new LocalModule_ProvidesQueuePageDaoFactory(databaseProvider);
  }

  public static QueuePageDao providesQueuePageDao(TRTInternationalDatabase database) {
    // A null DAO from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesQueuePageDao(database));
  }
}
