/*
 * Builds EmailVerifyUseCase objects from an EmailVerifyRepository supplied by a held provider.
 * get() resolves the repository and newInstance calls the constructor.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.EmailVerifyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerifyUseCase_Factory implements Factory<EmailVerifyUseCase> {
  private final Provider<EmailVerifyRepository> repositoryProvider;

  public EmailVerifyUseCase_Factory(Provider<EmailVerifyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailVerifyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider unresolved. A failing provider therefore surfaces only when get() runs,
   * not when the factory is created.
   */
  public static EmailVerifyUseCase_Factory create(
      Provider<EmailVerifyRepository> repositoryProvider) {
    return new EmailVerifyUseCase_Factory(repositoryProvider);
  }

  public static EmailVerifyUseCase newInstance(EmailVerifyRepository repository) {
    return new EmailVerifyUseCase(repository);
  }
}
