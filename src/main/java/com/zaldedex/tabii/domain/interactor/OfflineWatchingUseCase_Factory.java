/*
 * Builds OfflineWatchingUseCase objects around an OfflineWatchingRepository obtained from a held
 * provider. get() resolves the repository and newInstance performs the construction.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.OfflineWatchingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineWatchingUseCase_Factory implements Factory<OfflineWatchingUseCase> {
  private final Provider<OfflineWatchingRepository> repositoryProvider;

  public OfflineWatchingUseCase_Factory(Provider<OfflineWatchingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OfflineWatchingUseCase get() {
    // The provider is queried on each call, so a new use case is built every time, while sharing
    // of the repository is left to the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static OfflineWatchingUseCase_Factory create(
      Provider<OfflineWatchingRepository> repositoryProvider) {
    return new OfflineWatchingUseCase_Factory(repositoryProvider);
  }

  public static OfflineWatchingUseCase newInstance(OfflineWatchingRepository repository) {
    return new OfflineWatchingUseCase(repository);
  }
}
