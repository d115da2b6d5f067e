/*
 * Dagger factory that builds a PlayerLanguageUseCase around a PlayerLanguageRepository taken from
 * a Provider. get resolves the provider at call time and passes the repository to newInstance,
 * which calls the constructor directly.
 */
package com.zaldedex.tabii.domain.interactor.playerLanguage;

import com.zaldedex.tabii.data.repository.PlayerLanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerLanguageUseCase_Factory implements Factory<PlayerLanguageUseCase> {
  private final Provider<PlayerLanguageRepository> repositoryProvider;

  public PlayerLanguageUseCase_Factory(Provider<PlayerLanguageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlayerLanguageUseCase get() {
    // The provider is asked again on every get, so whether callers share one repository depends on
    // the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static PlayerLanguageUseCase_Factory create(
      Provider<PlayerLanguageRepository> repositoryProvider) {
    return new PlayerLanguageUseCase_Factory(repositoryProvider);
  }

  public static PlayerLanguageUseCase newInstance(PlayerLanguageRepository repository) {
    return new PlayerLanguageUseCase(repository);
  }
}
