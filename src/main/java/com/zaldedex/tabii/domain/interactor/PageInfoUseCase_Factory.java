/*
 * Builds PageInfoUseCase objects, which take an AccountInfoRepository rather than a page-specific
 * repository. The repository is resolved from a held provider on each get() call.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.AccountInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageInfoUseCase_Factory implements Factory<PageInfoUseCase> {
  private final Provider<AccountInfoRepository> repositoryProvider;

  public PageInfoUseCase_Factory(Provider<AccountInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PageInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PageInfoUseCase_Factory create(Provider<AccountInfoRepository> repositoryProvider) {
    return new PageInfoUseCase_Factory(repositoryProvider);
  }

  /**
   * Used by get(), and usable directly when an AccountInfoRepository is already at hand.
   */
  public static PageInfoUseCase newInstance(AccountInfoRepository repository) {
    return new PageInfoUseCase(repository);
  }
}
