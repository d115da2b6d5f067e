/*
 * Hands Dagger GetContinueWatchingUseCase objects, each built around a ContinueWatchingRepository
 * obtained from the stored provider when requested.
 */
package com.zaldedex.tabii.domain.interactor.continueWatching;

import com.zaldedex.tabii.data.repository.ContinueWatchingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContinueWatchingUseCase_Factory implements Factory<GetContinueWatchingUseCase> {
  /**
   * Kept as a provider so the repository binding decides whether instances are shared or
   * recreated.
   */
  private final Provider<ContinueWatchingRepository> repositoryProvider;

  public GetContinueWatchingUseCase_Factory(
      Provider<ContinueWatchingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetContinueWatchingUseCase get() {
    // Repository lookup happens per call, and newInstance always uses new, so two calls never
    // return the same use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetContinueWatchingUseCase_Factory create(
      Provider<ContinueWatchingRepository> repositoryProvider) {
    return new GetContinueWatchingUseCase_Factory(repositoryProvider);
  }

  public static GetContinueWatchingUseCase newInstance(ContinueWatchingRepository repository) {
    return new GetContinueWatchingUseCase(repository);
  }
}
