/*
 * Builds AboutAppViewModel for Dagger: the constructor or create keeps a ConfigUseCase provider,
 * and each get call resolves it and passes the value to newInstance.
 */
package com.zaldedex.tabii.android.mobile.feature.aboutapp.viewmodel;

import com.zaldedex.tabii.domain.interactor.ConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutAppViewModel_Factory implements Factory<AboutAppViewModel> {
  private final Provider<ConfigUseCase> configUseCaseProvider;

  public AboutAppViewModel_Factory(Provider<ConfigUseCase> configUseCaseProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public AboutAppViewModel get() {
    // The provider is asked on every call, not at construction, and newInstance always calls the
    // constructor, so each get returns a newly built view model.
    return newInstance(configUseCaseProvider.get());
  }

  public static AboutAppViewModel_Factory create(Provider<ConfigUseCase> configUseCaseProvider) {
    return new AboutAppViewModel_Factory(configUseCaseProvider);
  }

  public static AboutAppViewModel newInstance(ConfigUseCase configUseCase) {
    return new AboutAppViewModel(configUseCase);
  }
}
