/*
 * Builds PersonDetailUseCase objects by resolving a PersonDetailRepository from a held provider
 * and passing it to the PersonDetailUseCase constructor.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.PersonDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonDetailUseCase_Factory implements Factory<PersonDetailUseCase> {
  private final Provider<PersonDetailRepository> repositoryProvider;

  public PersonDetailUseCase_Factory(Provider<PersonDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonDetailUseCase get() {
    // Each call performs a fresh provider lookup and returns a separate use case built around the
    // result.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider. The lookup, and any failure in it, is deferred until get() runs.
   */
  public static PersonDetailUseCase_Factory create(
      Provider<PersonDetailRepository> repositoryProvider) {
    return new PersonDetailUseCase_Factory(repositoryProvider);
  }

  public static PersonDetailUseCase newInstance(PersonDetailRepository repository) {
    return new PersonDetailUseCase(repository);
  }
}
