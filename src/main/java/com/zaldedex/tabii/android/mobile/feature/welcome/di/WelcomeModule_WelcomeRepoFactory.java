/*
 * Supplies the welcome repository by combining a remote data source with ConfigLocalData through
 * WelcomeModule's singleton. It fails fast if that call returns null.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome.di;

import com.zaldedex.tabii.data.contract.WelcomeDataContract;
import com.zaldedex.tabii.data.local.data.ConfigLocalData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_WelcomeRepoFactory implements Factory<WelcomeDataContract.Repository> {
  private final Provider<WelcomeDataContract.Remote> remoteProvider;

  /**
   * The local side is a ConfigLocalData, not the WelcomeDataContract.Local produced by the local
   * database factory.
   */
  private final Provider<ConfigLocalData> localDataProvider;

  public WelcomeModule_WelcomeRepoFactory(Provider<WelcomeDataContract.Remote> remoteProvider,
      Provider<ConfigLocalData> localDataProvider) {
    this.remoteProvider = remoteProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public WelcomeDataContract.Repository get() {
    // Both providers are queried on every call, remote first, and the results are then passed to
    // welcomeRepo.
    return welcomeRepo(remoteProvider.get(), localDataProvider.get());
  }

  public static WelcomeModule_WelcomeRepoFactory create(
      Provider<WelcomeDataContract.Remote> remoteProvider,
      Provider<ConfigLocalData> localDataProvider) {
    return new WelcomeModule_WelcomeRepoFactory(remoteProvider, localDataProvider);
  }

  public static WelcomeDataContract.Repository welcomeRepo(WelcomeDataContract.Remote remote,
      ConfigLocalData localData) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(WelcomeModule.INSTANCE.welcomeRepo(remote, localData));
  }
}
