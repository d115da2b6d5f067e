/*
 * Dagger factory that builds a HelpCenterViewModel from one ConfigUseCase provider. get() looks
 * the use case up again on every call and constructs a new view model, while newInstance builds
 * one from a use case already in hand.
 */
package com.zaldedex.tabii.android.mobile.feature.helpcenter.viewmodel;

import com.zaldedex.tabii.domain.interactor.ConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for {@link HelpCenterViewModel}. */
public final class HelpCenterViewModel_Factory implements Factory<HelpCenterViewModel> {
  private final Provider<ConfigUseCase> configUseCaseProvider;

  public HelpCenterViewModel_Factory(Provider<ConfigUseCase> configUseCaseProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
  }

  /**
   * Nothing is cached, so two calls give two separate view models.
   */
  @Override
  public HelpCenterViewModel get() {
    return newInstance(configUseCaseProvider.get());
  }

  public static HelpCenterViewModel_Factory create(
      Provider<ConfigUseCase> configUseCaseProvider) {
    return new HelpCenterViewModel_Factory(configUseCaseProvider);
  }

  public static HelpCenterViewModel newInstance(ConfigUseCase configUseCase) {
    return new HelpCenterViewModel(configUseCase);
  }
}
