/*
 * Gives Dagger GetWatchListUseCase objects, each wrapping a MyStuffRepository read from its
 * provider when requested.
 */
package com.zaldedex.tabii.domain.interactor.mystuff;

import com.zaldedex.tabii.data.repository.MyStuffRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWatchListUseCase_Factory implements Factory<GetWatchListUseCase> {
  /**
   * Only read inside get, which defers the repository lookup.
   */
  private final Provider<MyStuffRepository> repositoryProvider;

  public GetWatchListUseCase_Factory(Provider<MyStuffRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWatchListUseCase get() {
    // Every call yields a distinct use case, since newInstance always constructs one with new.
    return newInstance(repositoryProvider.get());
  }

  public static GetWatchListUseCase_Factory create(
      Provider<MyStuffRepository> repositoryProvider) {
    return new GetWatchListUseCase_Factory(repositoryProvider);
  }

  public static GetWatchListUseCase newInstance(MyStuffRepository repository) {
    return new GetWatchListUseCase(repository);
  }
}
