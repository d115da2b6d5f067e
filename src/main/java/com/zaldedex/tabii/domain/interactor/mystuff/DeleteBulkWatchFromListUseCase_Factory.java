/*
 * Supplies DeleteBulkWatchFromListUseCase objects to Dagger, pulling a MyStuffRepository from a
 * provider and passing it to the use case constructor.
 */
package com.zaldedex.tabii.domain.interactor.mystuff;

import com.zaldedex.tabii.data.repository.MyStuffRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteBulkWatchFromListUseCase_Factory implements Factory<DeleteBulkWatchFromListUseCase> {
  /**
   * Resolved lazily, so the repository is only obtained when a use case is requested.
   */
  private final Provider<MyStuffRepository> repositoryProvider;

  public DeleteBulkWatchFromListUseCase_Factory(Provider<MyStuffRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteBulkWatchFromListUseCase get() {
    // Calls the provider on every invocation, and newInstance returns a distinct use case each
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteBulkWatchFromListUseCase_Factory create(
      Provider<MyStuffRepository> repositoryProvider) {
    return new DeleteBulkWatchFromListUseCase_Factory(repositoryProvider);
  }

  public static DeleteBulkWatchFromListUseCase newInstance(MyStuffRepository repository) {
    // Shared by get and direct callers, so both construct the use case identically.
    return new DeleteBulkWatchFromListUseCase(repository);
  }
}
