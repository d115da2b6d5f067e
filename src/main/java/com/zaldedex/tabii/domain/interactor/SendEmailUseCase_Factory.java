/*
 * Builds SendEmailUseCase objects by fetching a SendEmailRepository from a held provider on each
 * get() call and passing it to the constructor.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.SendEmailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEmailUseCase_Factory implements Factory<SendEmailUseCase> {
  private final Provider<SendEmailRepository> repositoryProvider;

  public SendEmailUseCase_Factory(Provider<SendEmailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendEmailUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendEmailUseCase_Factory create(Provider<SendEmailRepository> repositoryProvider) {
    return new SendEmailUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry point shared by get() and by callers that already hold a SendEmailRepository.
   */
  public static SendEmailUseCase newInstance(SendEmailRepository repository) {
    return new SendEmailUseCase(repository);
  }
}
