/*
 * Builds GetGenrePageUseCase objects by resolving a GenreRepository through a held provider and
 * passing it to the GetGenrePageUseCase constructor.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.GenreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGenrePageUseCase_Factory implements Factory<GetGenrePageUseCase> {
  private final Provider<GenreRepository> repositoryProvider;

  public GetGenrePageUseCase_Factory(Provider<GenreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGenrePageUseCase get() {
    // Each call makes one provider lookup and builds one new use case. Nothing is cached in this
    // factory between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetGenrePageUseCase_Factory create(Provider<GenreRepository> repositoryProvider) {
    return new GetGenrePageUseCase_Factory(repositoryProvider);
  }

  public static GetGenrePageUseCase newInstance(GenreRepository repository) {
    return new GetGenrePageUseCase(repository);
  }
}
