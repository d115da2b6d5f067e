/*
 * Builds the local welcome data source from the database. get() takes a database from
 * databaseProvider and passes it to WelcomeModule.INSTANCE, so this factory holds no module field.
 * A null result from the module is rejected.
 */
package com.zaldedex.tabii.android.tv.di;

import com.zaldedex.tabii.data.contract.WelcomeDataContract;
import com.zaldedex.tabii.data.local.database.TRTInternationalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_LocalDbFactory implements Factory<WelcomeDataContract.Local> {
  private final Provider<TRTInternationalDatabase> databaseProvider;

  public WelcomeModule_LocalDbFactory(Provider<TRTInternationalDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WelcomeDataContract.Local get() {
    // The database provider is consulted on every call, and the result is not kept.
    return localDb(databaseProvider.get());
  }

  public static WelcomeModule_LocalDbFactory create(
      Provider<TRTInternationalDatabase> databaseProvider) {
    return new WelcomeModule_LocalDbFactory(databaseProvider);
  }

  public static WelcomeDataContract.Local localDb(TRTInternationalDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if localDb returns null.
    return Preconditions.checkNotNullFromProvides(WelcomeModule.INSTANCE.localDb(database));
  }
}
