/*
 * Creates AddContinueWatchingUseCase objects for Dagger, fetching a ContinueWatchingRepository
 * from its provider each time one is requested.
 */
package com.zaldedex.tabii.domain.interactor.continueWatching;

import com.zaldedex.tabii.data.repository.ContinueWatchingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContinueWatchingUseCase_Factory implements Factory<AddContinueWatchingUseCase> {
  /**
   * Stored as a provider rather than a repository, which defers the lookup until get is called.
   */
  private final Provider<ContinueWatchingRepository> repositoryProvider;

  public AddContinueWatchingUseCase_Factory(
      Provider<ContinueWatchingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddContinueWatchingUseCase get() {
    // Delegates to newInstance, so both paths construct the use case the same way, and every call
    // yields a separate object.
    return newInstance(repositoryProvider.get());
  }

  public static AddContinueWatchingUseCase_Factory create(
      Provider<ContinueWatchingRepository> repositoryProvider) {
    // Static entry point that wraps the given provider in a factory.
    return new AddContinueWatchingUseCase_Factory(repositoryProvider);
  }

  public static AddContinueWatchingUseCase newInstance(ContinueWatchingRepository repository) {
    return new AddContinueWatchingUseCase(repository);
  }
}
