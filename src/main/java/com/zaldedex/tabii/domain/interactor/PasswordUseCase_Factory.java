/*
 * Builds PasswordUseCase objects from an AuthRepository resolved through a held provider and
 * passed to the PasswordUseCase constructor.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordUseCase_Factory implements Factory<PasswordUseCase> {
  private final Provider<AuthRepository> repositoryProvider;

  public PasswordUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PasswordUseCase get() {
    // Resolves the repository on each call and constructs a new use case. This factory holds no
    // instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static PasswordUseCase_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new PasswordUseCase_Factory(repositoryProvider);
  }

  public static PasswordUseCase newInstance(AuthRepository repository) {
    return new PasswordUseCase(repository);
  }
}
