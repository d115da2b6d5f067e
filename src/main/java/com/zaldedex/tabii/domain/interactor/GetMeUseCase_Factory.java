/*
 * Builds GetMeUseCase objects, taking a MeRepository from a held provider whenever get() is called
 * and handing it to the constructor.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.MeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMeUseCase_Factory implements Factory<GetMeUseCase> {
  private final Provider<MeRepository> repositoryProvider;

  public GetMeUseCase_Factory(Provider<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMeUseCase_Factory create(Provider<MeRepository> repositoryProvider) {
    return new GetMeUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a MeRepository, building the use case from
   * it directly.
   */
  public static GetMeUseCase newInstance(MeRepository repository) {
    return new GetMeUseCase(repository);
  }
}
