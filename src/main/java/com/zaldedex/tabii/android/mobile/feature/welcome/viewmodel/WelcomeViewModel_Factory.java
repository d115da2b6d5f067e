/*
 * Builds WelcomeViewModel instances for dependency injection from three providers: one for the
 * welcome use case, one for the config use case and one for the analytics object. The injector
 * calls create once to store the providers, then calls get whenever a view model is needed. get
 * pulls one value from each provider and passes them to newInstance, which runs the constructor.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome.viewmodel;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.WelcomeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<WelcomeUseCase> welcomeUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  public WelcomeViewModel_Factory(Provider<WelcomeUseCase> welcomeUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<TrtAnalytics> trtAnalyticsProvider) {
    this.welcomeUseCaseProvider = welcomeUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Each call asks all three providers again, left to right, and builds a new view model, so
    // this factory caches no instance.
    return newInstance(welcomeUseCaseProvider.get(), configUseCaseProvider.get(), trtAnalyticsProvider.get());
  }

  public static WelcomeViewModel_Factory create(
      Provider<WelcomeUseCase> welcomeUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<TrtAnalytics> trtAnalyticsProvider) {
    return new WelcomeViewModel_Factory(welcomeUseCaseProvider, configUseCaseProvider, trtAnalyticsProvider);
  }

  public static WelcomeViewModel newInstance(WelcomeUseCase welcomeUseCase,
      ConfigUseCase configUseCase, TrtAnalytics trtAnalytics) {
    return new WelcomeViewModel(welcomeUseCase, configUseCase, trtAnalytics);
  }
}
