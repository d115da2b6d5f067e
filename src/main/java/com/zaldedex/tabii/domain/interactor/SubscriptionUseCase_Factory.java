/*
 * Supplies SubscriptionUseCase objects to Dagger by taking a SubscriptionRepository from a
 * provider and passing it to the use case constructor.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionUseCase_Factory implements Factory<SubscriptionUseCase> {
  /**
   * Held unresolved, so the repository is only looked up when get runs, not when the factory is
   * built.
   */
  private final Provider<SubscriptionRepository> repositoryProvider;

  public SubscriptionUseCase_Factory(Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionUseCase get() {
    // Each call constructs a new use case, while whether the repository is shared depends on the
    // provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static SubscriptionUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider) {
    return new SubscriptionUseCase_Factory(repositoryProvider);
  }

  public static SubscriptionUseCase newInstance(SubscriptionRepository repository) {
    return new SubscriptionUseCase(repository);
  }
}
