/*
 * Builds DiscoverAllUseCase objects by resolving a DiscoverAllRepository from a held provider and
 * passing it to the DiscoverAllUseCase constructor.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.DiscoverAllRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverAllUseCase_Factory implements Factory<DiscoverAllUseCase> {
  private final Provider<DiscoverAllRepository> repositoryProvider;

  public DiscoverAllUseCase_Factory(Provider<DiscoverAllRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverAllUseCase get() {
    // Each call produces a distinct DiscoverAllUseCase, because newInstance always uses new. The
    // repository may or may not be shared, depending on its provider.
    return newInstance(repositoryProvider.get());
  }

  public static DiscoverAllUseCase_Factory create(
      Provider<DiscoverAllRepository> repositoryProvider) {
    return new DiscoverAllUseCase_Factory(repositoryProvider);
  }

  public static DiscoverAllUseCase newInstance(DiscoverAllRepository repository) {
    return new DiscoverAllUseCase(repository);
  }
}
