/*
 * Builds AccountInfoUpdateUseCase objects from an AccountInfoRepository supplied by a provider.
 * The AccountDeleteUseCase, AccountInfoUseCase and PageInfoUseCase factories depend on the same
 * repository type.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.AccountInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoUpdateUseCase_Factory implements Factory<AccountInfoUpdateUseCase> {
  private final Provider<AccountInfoRepository> repositoryProvider;

  public AccountInfoUpdateUseCase_Factory(Provider<AccountInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountInfoUpdateUseCase get() {
    // The provider is asked on every call rather than once in the constructor, so each use case
    // gets whatever the binding supplies at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static AccountInfoUpdateUseCase_Factory create(
      Provider<AccountInfoRepository> repositoryProvider) {
    return new AccountInfoUpdateUseCase_Factory(repositoryProvider);
  }

  public static AccountInfoUpdateUseCase newInstance(AccountInfoRepository repository) {
    return new AccountInfoUpdateUseCase(repository);
  }
}
