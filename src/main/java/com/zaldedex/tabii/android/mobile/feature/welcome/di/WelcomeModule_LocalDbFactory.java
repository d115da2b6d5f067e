/*
 * Supplies WelcomeDataContract.Local by asking WelcomeModule's singleton to build it from the app
 * database, with a null check on the result.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome.di;

import com.zaldedex.tabii.data.contract.WelcomeDataContract;
import com.zaldedex.tabii.data.local.database.TRTInternationalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_LocalDbFactory implements Factory<WelcomeDataContract.Local> {
  private final Provider<TRTInternationalDatabase> tRTInternationalDatabaseProvider;

  public WelcomeModule_LocalDbFactory(
      Provider<TRTInternationalDatabase> tRTInternationalDatabaseProvider) {
    this.tRTInternationalDatabaseProvider = tRTInternationalDatabaseProvider;
  }

  @Override
  public WelcomeDataContract.Local get() {
    // Fetches the database from its provider on every call, so each get() yields whatever localDb
    // returns for that database.
    return localDb(tRTInternationalDatabaseProvider.get());
  }

  public static WelcomeModule_LocalDbFactory create(
      Provider<TRTInternationalDatabase> tRTInternationalDatabaseProvider) {
    return new WelcomeModule_LocalDbFactory(tRTInternationalDatabaseProvider);
  }

  public static WelcomeDataContract.Local localDb(TRTInternationalDatabase dataBase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // rather than letting null reach the injected class.
    return Preconditions.checkNotNullFromProvides(WelcomeModule.INSTANCE.localDb(dataBase));
  }
}
