/*
 * Dagger factory that builds the RemoteManager from four dependencies: auth local data, config
 * local data, the LocaleManager and the AppDataProvider. It keeps one provider for each and
 * resolves all four only inside get(). It then hands them to the DataModule singleton in a fixed
 * argument order. A null result raises a NullPointerException through Preconditions.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.local.data.AuthLocalData;
import com.zaldedex.tabii.data.local.data.ConfigLocalData;
import com.zaldedex.tabii.data.remote.AppDataProvider;
import com.zaldedex.tabii.data.utils.LocaleManager;
import com.zaldedex.tabii.data.utils.RemoteManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesRemoteManagerFactory implements Factory<RemoteManager> {
  private final Provider<AuthLocalData> authLocalDataProvider;

  private final Provider<ConfigLocalData> configLocalDataProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AppDataProvider> appDataProvider;

  /**
   * Stores the providers without calling them, so no dependency is created when the factory is
   * constructed.
   */
  public DataModule_ProvidesRemoteManagerFactory(Provider<AuthLocalData> authLocalDataProvider,
      Provider<ConfigLocalData> configLocalDataProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AppDataProvider> appDataProvider) {
    this.authLocalDataProvider = authLocalDataProvider;
    this.configLocalDataProvider = configLocalDataProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public RemoteManager get() {
    // Each call resolves the providers in argument order (auth, config, locale, app data) and
    // calls the module method again.
    return providesRemoteManager(authLocalDataProvider.get(), configLocalDataProvider.get(), localeManagerProvider.get(), appDataProvider.get());
  }

  public static DataModule_ProvidesRemoteManagerFactory create(
      Provider<AuthLocalData> authLocalDataProvider,
      Provider<ConfigLocalData> configLocalDataProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AppDataProvider> appDataProvider) {
    return new DataModule_ProvidesRemoteManagerFactory(authLocalDataProvider, configLocalDataProvider, localeManagerProvider, appDataProvider);
  }

  /**
   * Argument order here must match the module method's signature. Swapping two parameters of
   * different types will not compile.
   */
  public static RemoteManager providesRemoteManager(AuthLocalData authLocalData,
      ConfigLocalData configLocalData, LocaleManager localeManager, AppDataProvider appDataProvider) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesRemoteManager(authLocalData, configLocalData, localeManager, appDataProvider));
  }
}
