/*
 * Builds RemoteManager objects from four dependencies: AuthLocalData, LocaleManager,
 * ConfigLocalData and AppDataProvider. The factory holds one provider per dependency. get()
 * resolves all four and passes them to newInstance, which calls the RemoteManager constructor with
 * the arguments in the same order.
 */
package com.zaldedex.tabii.data.utils;

import com.zaldedex.tabii.data.local.data.AuthLocalData;
import com.zaldedex.tabii.data.local.data.ConfigLocalData;
import com.zaldedex.tabii.data.remote.AppDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteManager_Factory implements Factory<RemoteManager> {
  private final Provider<AuthLocalData> authLocalDataProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ConfigLocalData> configLocalDataProvider;

  /**
   * Despite dropping the Provider suffix from its name, this field still holds a Provider, and it
   * is resolved only inside get().
   */
  private final Provider<AppDataProvider> appDataProvider;

  public RemoteManager_Factory(Provider<AuthLocalData> authLocalDataProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ConfigLocalData> configLocalDataProvider,
      Provider<AppDataProvider> appDataProvider) {
    this.authLocalDataProvider = authLocalDataProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.configLocalDataProvider = configLocalDataProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public RemoteManager get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order,
    // with auth data first and AppDataProvider last. A provider that throws stops construction
    // before the later providers run.
    return newInstance(authLocalDataProvider.get(), localeManagerProvider.get(), configLocalDataProvider.get(), appDataProvider.get());
  }

  public static RemoteManager_Factory create(Provider<AuthLocalData> authLocalDataProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ConfigLocalData> configLocalDataProvider,
      Provider<AppDataProvider> appDataProvider) {
    return new RemoteManager_Factory(authLocalDataProvider, localeManagerProvider, configLocalDataProvider, appDataProvider);
  }

  public static RemoteManager newInstance(AuthLocalData authLocalData, LocaleManager localeManager,
      ConfigLocalData configLocalData, AppDataProvider appDataProvider) {
    return new RemoteManager(authLocalData, localeManager, configLocalData, appDataProvider);
  }
}
