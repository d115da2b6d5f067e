/*
 * Dagger factory that builds a WatchingDeviceUseCase around a WatchingDeviceRepository taken from
 * a Provider. get resolves the provider each time and passes the repository to newInstance, which
 * calls the constructor directly.
 */
package com.zaldedex.tabii.domain.interactor.watchingDevice;

import com.zaldedex.tabii.data.repository.WatchingDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchingDeviceUseCase_Factory implements Factory<WatchingDeviceUseCase> {
  private final Provider<WatchingDeviceRepository> repositoryProvider;

  public WatchingDeviceUseCase_Factory(Provider<WatchingDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WatchingDeviceUseCase get() {
    // Each call creates a new use case, and the repository it holds is whatever the provider
    // returns for that call.
    return newInstance(repositoryProvider.get());
  }

  public static WatchingDeviceUseCase_Factory create(
      Provider<WatchingDeviceRepository> repositoryProvider) {
    return new WatchingDeviceUseCase_Factory(repositoryProvider);
  }

  public static WatchingDeviceUseCase newInstance(WatchingDeviceRepository repository) {
    return new WatchingDeviceUseCase(repository);
  }
}
