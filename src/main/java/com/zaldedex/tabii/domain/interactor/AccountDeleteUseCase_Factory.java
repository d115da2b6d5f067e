/*
 * Builds AccountDeleteUseCase objects around an AccountInfoRepository obtained from a held
 * provider. get() resolves the repository and delegates to newInstance, so a change to how the use
 * case is constructed touches only newInstance.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.AccountInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeleteUseCase_Factory implements Factory<AccountDeleteUseCase> {
  private final Provider<AccountInfoRepository> repositoryProvider;

  public AccountDeleteUseCase_Factory(Provider<AccountInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountDeleteUseCase get() {
    // A new use case is created on each call. Whether the repository instance is reused depends on
    // how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static AccountDeleteUseCase_Factory create(
      Provider<AccountInfoRepository> repositoryProvider) {
    return new AccountDeleteUseCase_Factory(repositoryProvider);
  }

  public static AccountDeleteUseCase newInstance(AccountInfoRepository repository) {
    return new AccountDeleteUseCase(repository);
  }
}
