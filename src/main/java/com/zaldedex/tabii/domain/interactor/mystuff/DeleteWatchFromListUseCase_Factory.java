/*
 * Constructs DeleteWatchFromListUseCase objects for Dagger around a MyStuffRepository obtained
 * from the stored provider.
 */
package com.zaldedex.tabii.domain.interactor.mystuff;

import com.zaldedex.tabii.data.repository.MyStuffRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWatchFromListUseCase_Factory implements Factory<DeleteWatchFromListUseCase> {
  /**
   * Kept unresolved so building the factory does not fetch a repository.
   */
  private final Provider<MyStuffRepository> repositoryProvider;

  public DeleteWatchFromListUseCase_Factory(Provider<MyStuffRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteWatchFromListUseCase get() {
    // Fetches the repository on each call and builds a new use case through newInstance; reuse of
    // the repository depends on the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteWatchFromListUseCase_Factory create(
      Provider<MyStuffRepository> repositoryProvider) {
    return new DeleteWatchFromListUseCase_Factory(repositoryProvider);
  }

  public static DeleteWatchFromListUseCase newInstance(MyStuffRepository repository) {
    return new DeleteWatchFromListUseCase(repository);
  }
}
