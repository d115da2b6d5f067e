/*
 * Creates WelcomeViewModel instances for Dagger. Each get call pulls a value from each of the
 * three providers, in the order configuration, welcome, analytics, and passes them to the
 * constructor through newInstance. The factory holds providers, not values, so whether
 * dependencies are shared is decided by how they are bound elsewhere.
 */
package com.zaldedex.tabii.android.tv.feature.welcome.viewmodel;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.WelcomeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<WelcomeUseCase> welcomeUseCaseProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  public WelcomeViewModel_Factory(Provider<ConfigUseCase> configUseCaseProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
    this.welcomeUseCaseProvider = welcomeUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Every get builds a new view model, and the providers are asked again on each call.
    return newInstance(configUseCaseProvider.get(), welcomeUseCaseProvider.get(), trtAnalyticsProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<ConfigUseCase> configUseCaseProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider) {
    return new WelcomeViewModel_Factory(configUseCaseProvider, welcomeUseCaseProvider, trtAnalyticsProvider);
  }

  /**
   * This static path builds the view model from values already in hand, without going through
   * providers.
   */
  public static WelcomeViewModel newInstance(ConfigUseCase configUseCase,
      WelcomeUseCase welcomeUseCase, TrtAnalytics trtAnalytics) {
    return new WelcomeViewModel(configUseCase, welcomeUseCase, trtAnalytics);
  }
}
