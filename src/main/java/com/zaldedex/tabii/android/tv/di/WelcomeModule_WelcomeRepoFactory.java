/*
 * Builds the welcome repository from two inputs: a remote source from remoteProvider and config
 * storage from localDataProvider. Both inputs are fetched inside get() and passed in that order to
 * WelcomeModule.INSTANCE.welcomeRepo. A null repository is rejected before it reaches the graph.
 */
package com.zaldedex.tabii.android.tv.di;

import com.zaldedex.tabii.data.contract.WelcomeDataContract;
import com.zaldedex.tabii.data.local.data.ConfigLocalData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_WelcomeRepoFactory implements Factory<WelcomeDataContract.Repository> {
  private final Provider<WelcomeDataContract.Remote> remoteProvider;

  private final Provider<ConfigLocalData> localDataProvider;

  public WelcomeModule_WelcomeRepoFactory(Provider<WelcomeDataContract.Remote> remoteProvider,
      Provider<ConfigLocalData> localDataProvider) {
    this.remoteProvider = remoteProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public WelcomeDataContract.Repository get() {
    // remoteProvider is resolved before localDataProvider; both are asked again on every call.
    return welcomeRepo(remoteProvider.get(), localDataProvider.get());
  }

  public static WelcomeModule_WelcomeRepoFactory create(
      Provider<WelcomeDataContract.Remote> remoteProvider,
      Provider<ConfigLocalData> localDataProvider) {
    return new WelcomeModule_WelcomeRepoFactory(remoteProvider, localDataProvider);
  }

  public static WelcomeDataContract.Repository welcomeRepo(WelcomeDataContract.Remote remote,
      ConfigLocalData local) {
    // Static, so code holding both inputs can build the repository directly;
    // checkNotNullFromProvides throws NullPointerException if welcomeRepo returns null.
    return Preconditions.checkNotNullFromProvides(WelcomeModule.INSTANCE.welcomeRepo(remote, local));
  }
}
