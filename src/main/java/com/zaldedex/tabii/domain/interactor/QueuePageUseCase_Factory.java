/*
 * Builds QueuePageUseCase objects from two dependencies, an AppDataProvider and a QueueRepository,
 * each held behind its own provider. get() resolves both, and newInstance passes them to the
 * constructor with AppDataProvider first.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.remote.AppDataProvider;
import com.zaldedex.tabii.data.repository.QueueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueuePageUseCase_Factory implements Factory<QueuePageUseCase> {
  /**
   * Despite its name, this field is a Provider of AppDataProvider, not an AppDataProvider itself,
   * and it is resolved only in get().
   */
  private final Provider<AppDataProvider> appDataProvider;

  private final Provider<QueueRepository> repositoryProvider;

  public QueuePageUseCase_Factory(Provider<AppDataProvider> appDataProvider,
      Provider<QueueRepository> repositoryProvider) {
    this.appDataProvider = appDataProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QueuePageUseCase get() {
    // Left-to-right argument evaluation means AppDataProvider is resolved before the repository,
    // so a failure in it skips the repository lookup.
    return newInstance(appDataProvider.get(), repositoryProvider.get());
  }

  public static QueuePageUseCase_Factory create(Provider<AppDataProvider> appDataProvider,
      Provider<QueueRepository> repositoryProvider) {
    return new QueuePageUseCase_Factory(appDataProvider, repositoryProvider);
  }

  public static QueuePageUseCase newInstance(AppDataProvider appDataProvider,
      QueueRepository repository) {
    return new QueuePageUseCase(appDataProvider, repository);
  }
}
