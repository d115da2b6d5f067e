/*
 * Builds ConfigUseCase objects around a ConfigRepository. get() resolves the repository through
 * the held provider and delegates construction to newInstance.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigUseCase_Factory implements Factory<ConfigUseCase> {
  /**
   * The provider is held rather than resolved at construction, so creating this factory does not
   * create a ConfigRepository; resolution waits for get().
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public ConfigUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ConfigUseCase get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static ConfigUseCase_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new ConfigUseCase_Factory(configRepositoryProvider);
  }

  public static ConfigUseCase newInstance(ConfigRepository configRepository) {
    return new ConfigUseCase(configRepository);
  }
}
