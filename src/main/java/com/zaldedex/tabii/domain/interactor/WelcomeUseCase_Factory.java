/*
 * Builds WelcomeUseCase instances for Dagger from a provider of WelcomeDataContract.Repository,
 * which is resolved on every request.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.contract.WelcomeDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeUseCase_Factory implements Factory<WelcomeUseCase> {
  private final Provider<WelcomeDataContract.Repository> repositoryProvider;

  public WelcomeUseCase_Factory(Provider<WelcomeDataContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WelcomeUseCase get() {
    // The provider is asked for a repository here on every call, and newInstance wraps it in a
    // fresh use case.
    return newInstance(repositoryProvider.get());
  }

  public static WelcomeUseCase_Factory create(
      Provider<WelcomeDataContract.Repository> repositoryProvider) {
    return new WelcomeUseCase_Factory(repositoryProvider);
  }

  /**
   * Static so callers holding a repository can build the use case without a factory or provider.
   */
  public static WelcomeUseCase newInstance(WelcomeDataContract.Repository repository) {
    return new WelcomeUseCase(repository);
  }
}
