/*
 * Builds LiveStreamsUseCase objects for Dagger from a LiveStreamsRepository provider, distinct
 * from the single-stream repository type.
 */
package com.zaldedex.tabii.domain.interactor.player;

import com.zaldedex.tabii.data.repository.LiveStreamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveStreamsUseCase_Factory implements Factory<LiveStreamsUseCase> {
  /**
   * Deferred lookup, so the repository is obtained only when get is called.
   */
  private final Provider<LiveStreamsRepository> repositoryProvider;

  public LiveStreamsUseCase_Factory(Provider<LiveStreamsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveStreamsUseCase get() {
    // Takes one repository from the provider and wraps it in a new use case, so repeated calls
    // never return the same object.
    return newInstance(repositoryProvider.get());
  }

  public static LiveStreamsUseCase_Factory create(
      Provider<LiveStreamsRepository> repositoryProvider) {
    return new LiveStreamsUseCase_Factory(repositoryProvider);
  }

  public static LiveStreamsUseCase newInstance(LiveStreamsRepository repository) {
    return new LiveStreamsUseCase(repository);
  }
}
