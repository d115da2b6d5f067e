/*
 * Hands Dagger TvGuideUseCase objects built around a TvGuideRepository fetched from the stored
 * provider on request.
 */
package com.zaldedex.tabii.domain.interactor.player;

import com.zaldedex.tabii.data.repository.TvGuideRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvGuideUseCase_Factory implements Factory<TvGuideUseCase> {
  /**
   * Kept as a provider, so the repository is resolved only inside get.
   */
  private final Provider<TvGuideRepository> repositoryProvider;

  public TvGuideUseCase_Factory(Provider<TvGuideRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TvGuideUseCase get() {
    // Fetches the repository per call and returns a new use case from newInstance each time.
    return newInstance(repositoryProvider.get());
  }

  public static TvGuideUseCase_Factory create(Provider<TvGuideRepository> repositoryProvider) {
    return new TvGuideUseCase_Factory(repositoryProvider);
  }

  public static TvGuideUseCase newInstance(TvGuideRepository repository) {
    return new TvGuideUseCase(repository);
  }
}
