/*
 * Supplies PlayContentUseCase objects to Dagger, each built around a PlayContentRepository taken
 * from the stored provider.
 */
package com.zaldedex.tabii.domain.interactor.player;

import com.zaldedex.tabii.data.repository.PlayContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayContentUseCase_Factory implements Factory<PlayContentUseCase> {
  /**
   * Only read in get, so building the factory does not fetch a repository.
   */
  private final Provider<PlayContentRepository> repositoryProvider;

  public PlayContentUseCase_Factory(Provider<PlayContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlayContentUseCase get() {
    // Routes through newInstance, which always constructs anew, so each call gives a separate use
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static PlayContentUseCase_Factory create(
      Provider<PlayContentRepository> repositoryProvider) {
    return new PlayContentUseCase_Factory(repositoryProvider);
  }

  public static PlayContentUseCase newInstance(PlayContentRepository repository) {
    // Lets callers with a repository in hand skip the provider entirely.
    return new PlayContentUseCase(repository);
  }
}
