/*
 * Builds AvatarUseCase objects, fetching an AvatarRepository from a held provider on each get()
 * call and passing it to the constructor.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.AvatarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarUseCase_Factory implements Factory<AvatarUseCase> {
  private final Provider<AvatarRepository> repositoryProvider;

  public AvatarUseCase_Factory(Provider<AvatarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AvatarUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AvatarUseCase_Factory create(Provider<AvatarRepository> repositoryProvider) {
    return new AvatarUseCase_Factory(repositoryProvider);
  }

  /**
   * Accepts an already resolved repository, which lets callers build the use case without going
   * through a provider.
   */
  public static AvatarUseCase newInstance(AvatarRepository repository) {
    return new AvatarUseCase(repository);
  }
}
