/*
 * Produces LiveStreamUseCase objects for Dagger by resolving a LiveStreamRepository and passing it
 * to the use case constructor.
 */
package com.zaldedex.tabii.domain.interactor.player;

import com.zaldedex.tabii.data.repository.LiveStreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveStreamUseCase_Factory implements Factory<LiveStreamUseCase> {
  /**
   * Left unresolved until get, so building the factory does not fetch a repository.
   */
  private final Provider<LiveStreamRepository> repositoryProvider;

  public LiveStreamUseCase_Factory(Provider<LiveStreamRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveStreamUseCase get() {
    // Each call asks the provider again and returns a fresh use case, while repository reuse
    // follows the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static LiveStreamUseCase_Factory create(
      Provider<LiveStreamRepository> repositoryProvider) {
    return new LiveStreamUseCase_Factory(repositoryProvider);
  }

  public static LiveStreamUseCase newInstance(LiveStreamRepository repository) {
    return new LiveStreamUseCase(repository);
  }
}
