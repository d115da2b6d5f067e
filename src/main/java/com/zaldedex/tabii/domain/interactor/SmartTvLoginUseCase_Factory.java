/*
 * Builds SmartTvLoginUseCase objects around a SmartTvLoginRepository obtained from a held
 * provider. get() resolves the repository and newInstance does the construction.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.SmartTvLoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartTvLoginUseCase_Factory implements Factory<SmartTvLoginUseCase> {
  private final Provider<SmartTvLoginRepository> repositoryProvider;

  public SmartTvLoginUseCase_Factory(Provider<SmartTvLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SmartTvLoginUseCase get() {
    // Nothing is cached, so each call yields a separate use case. Whether the repository is shared
    // depends on its provider.
    return newInstance(repositoryProvider.get());
  }

  public static SmartTvLoginUseCase_Factory create(
      Provider<SmartTvLoginRepository> repositoryProvider) {
    return new SmartTvLoginUseCase_Factory(repositoryProvider);
  }

  public static SmartTvLoginUseCase newInstance(SmartTvLoginRepository repository) {
    return new SmartTvLoginUseCase(repository);
  }
}
