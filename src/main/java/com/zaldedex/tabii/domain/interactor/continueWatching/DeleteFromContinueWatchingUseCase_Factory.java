/*
 * Produces DeleteFromContinueWatchingUseCase objects for Dagger by resolving a
 * ContinueWatchingRepository and handing it to the use case constructor.
 */
package com.zaldedex.tabii.domain.interactor.continueWatching;

import com.zaldedex.tabii.data.repository.ContinueWatchingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFromContinueWatchingUseCase_Factory implements Factory<DeleteFromContinueWatchingUseCase> {
  /**
   * Not resolved at construction, so building the factory does not create or fetch the repository.
   */
  private final Provider<ContinueWatchingRepository> repositoryProvider;

  public DeleteFromContinueWatchingUseCase_Factory(
      Provider<ContinueWatchingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteFromContinueWatchingUseCase get() {
    // Resolves the repository, then routes through newInstance, so a new use case comes back on
    // each call.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteFromContinueWatchingUseCase_Factory create(
      Provider<ContinueWatchingRepository> repositoryProvider) {
    return new DeleteFromContinueWatchingUseCase_Factory(repositoryProvider);
  }

  public static DeleteFromContinueWatchingUseCase newInstance(
      ContinueWatchingRepository repository) {
    // The only place this class calls the use case constructor, so a constructor change needs an
    // edit here.
    return new DeleteFromContinueWatchingUseCase(repository);
  }
}
