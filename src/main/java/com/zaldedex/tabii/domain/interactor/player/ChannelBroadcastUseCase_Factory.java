/*
 * Creates ChannelBroadcastUseCase objects for Dagger, each around a ChannelBroadcastRepository
 * fetched from its provider when one is requested.
 */
package com.zaldedex.tabii.domain.interactor.player;

import com.zaldedex.tabii.data.repository.ChannelBroadcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelBroadcastUseCase_Factory implements Factory<ChannelBroadcastUseCase> {
  /**
   * Provider rather than repository, so the repository is looked up per request, not when the
   * factory is made.
   */
  private final Provider<ChannelBroadcastRepository> repositoryProvider;

  public ChannelBroadcastUseCase_Factory(Provider<ChannelBroadcastRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChannelBroadcastUseCase get() {
    // Resolves the repository, then builds a new use case through newInstance on every call.
    return newInstance(repositoryProvider.get());
  }

  public static ChannelBroadcastUseCase_Factory create(
      Provider<ChannelBroadcastRepository> repositoryProvider) {
    return new ChannelBroadcastUseCase_Factory(repositoryProvider);
  }

  public static ChannelBroadcastUseCase newInstance(ChannelBroadcastRepository repository) {
    // Also callable directly with an existing repository, bypassing the provider.
    return new ChannelBroadcastUseCase(repository);
  }
}
