/*
 * Builds SocialLoginOptionsUseCase objects from a ConfigUtils instance instead of a repository,
 * resolving it from a held provider on each get() call.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.utils.ConfigUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialLoginOptionsUseCase_Factory implements Factory<SocialLoginOptionsUseCase> {
  private final Provider<ConfigUtils> configUtilsProvider;

  public SocialLoginOptionsUseCase_Factory(Provider<ConfigUtils> configUtilsProvider) {
    this.configUtilsProvider = configUtilsProvider;
  }

  @Override
  public SocialLoginOptionsUseCase get() {
    // Each call builds a new use case around whatever ConfigUtils the provider returns. That
    // ConfigUtils may be shared or new, depending on how the provider is bound.
    return newInstance(configUtilsProvider.get());
  }

  public static SocialLoginOptionsUseCase_Factory create(
      Provider<ConfigUtils> configUtilsProvider) {
    return new SocialLoginOptionsUseCase_Factory(configUtilsProvider);
  }

  public static SocialLoginOptionsUseCase newInstance(ConfigUtils configUtils) {
    return new SocialLoginOptionsUseCase(configUtils);
  }
}
