/*
 * Creates AccountDeleteInfoUseCase objects for the injector from a single AccountInfoRepository
 * provider. create stores the provider, and get fetches a repository from it and passes it to
 * newInstance, which calls the constructor.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.AccountInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeleteInfoUseCase_Factory implements Factory<AccountDeleteInfoUseCase> {
  private final Provider<AccountInfoRepository> repositoryProvider;

  public AccountDeleteInfoUseCase_Factory(Provider<AccountInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountDeleteInfoUseCase get() {
    // A new use case is built on every call; whether the repository is shared depends on how its
    // provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static AccountDeleteInfoUseCase_Factory create(
      Provider<AccountInfoRepository> repositoryProvider) {
    return new AccountDeleteInfoUseCase_Factory(repositoryProvider);
  }

  public static AccountDeleteInfoUseCase newInstance(AccountInfoRepository repository) {
    return new AccountDeleteInfoUseCase(repository);
  }
}
