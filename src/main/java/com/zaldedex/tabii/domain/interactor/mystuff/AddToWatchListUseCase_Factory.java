/*
 * Builds AddToWatchListUseCase objects for Dagger, each given a MyStuffRepository taken from its
 * provider at request time.
 */
package com.zaldedex.tabii.domain.interactor.mystuff;

import com.zaldedex.tabii.data.repository.MyStuffRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToWatchListUseCase_Factory implements Factory<AddToWatchListUseCase> {
  /**
   * Deferred until get, so building the factory does not touch the repository.
   */
  private final Provider<MyStuffRepository> repositoryProvider;

  public AddToWatchListUseCase_Factory(Provider<MyStuffRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddToWatchListUseCase get() {
    // Asks the provider for a repository and passes it through newInstance, producing a new use
    // case on every call.
    return newInstance(repositoryProvider.get());
  }

  public static AddToWatchListUseCase_Factory create(
      Provider<MyStuffRepository> repositoryProvider) {
    return new AddToWatchListUseCase_Factory(repositoryProvider);
  }

  public static AddToWatchListUseCase newInstance(MyStuffRepository repository) {
    return new AddToWatchListUseCase(repository);
  }
}
