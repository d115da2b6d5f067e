/*
 * Builds GetShowPageUseCase objects by resolving a ShowPageRepository from a held provider and
 * passing it to the GetShowPageUseCase constructor.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.ShowPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowPageUseCase_Factory implements Factory<GetShowPageUseCase> {
  private final Provider<ShowPageRepository> repositoryProvider;

  public GetShowPageUseCase_Factory(Provider<ShowPageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShowPageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Creates the factory without touching the provider, so no ShowPageRepository exists until get()
   * is first called.
   */
  public static GetShowPageUseCase_Factory create(
      Provider<ShowPageRepository> repositoryProvider) {
    return new GetShowPageUseCase_Factory(repositoryProvider);
  }

  public static GetShowPageUseCase newInstance(ShowPageRepository repository) {
    return new GetShowPageUseCase(repository);
  }
}
