/*
 * Builds AccountInfoUseCase objects by resolving an AccountInfoRepository from a held provider and
 * passing it to the AccountInfoUseCase constructor.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.AccountInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoUseCase_Factory implements Factory<AccountInfoUseCase> {
  private final Provider<AccountInfoRepository> repositoryProvider;

  public AccountInfoUseCase_Factory(Provider<AccountInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the provider without resolving it, so no
   * repository is created until get() is called.
   */
  public static AccountInfoUseCase_Factory create(
      Provider<AccountInfoRepository> repositoryProvider) {
    return new AccountInfoUseCase_Factory(repositoryProvider);
  }

  public static AccountInfoUseCase newInstance(AccountInfoRepository repository) {
    return new AccountInfoUseCase(repository);
  }
}
