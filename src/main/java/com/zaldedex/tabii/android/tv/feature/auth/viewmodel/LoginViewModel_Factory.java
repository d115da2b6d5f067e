/*
 * Builds LoginViewModel instances for Dagger from eleven Providers held in final fields. The
 * constructor, or the static create that wraps it, only stores the providers. Each get call then
 * asks every provider for a value, in the fixed order of the LoginViewModel constructor
 * parameters, and hands them to newInstance, which calls that constructor directly. Whether two
 * view models share a dependency depends on how each provider is scoped, not on this class.
 */
package com.zaldedex.tabii.android.tv.feature.auth.viewmodel;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMeUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.LoginUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.SmartTvLoginUseCase;
import com.zaldedex.tabii.domain.interactor.SubscriptionUseCase;
import com.zaldedex.tabii.domain.interactor.WelcomeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Each dependency stays behind a Provider until get runs, so building the factory creates no use
   * case, settings or analytics object.
   */
  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<SmartTvLoginUseCase> smartTvLoginUseCaseProvider;

  private final Provider<WelcomeUseCase> welcomeUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  /**
   * Stores the providers without calling them. The parameter order here, in create and in
   * newInstance must stay aligned, because values are passed positionally and several adjacent
   * parameters differ only in type.
   */
  public LoginViewModel_Factory(Provider<ConfigUseCase> configUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SmartTvLoginUseCase> smartTvLoginUseCaseProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider, Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.smartTvLoginUseCaseProvider = smartTvLoginUseCaseProvider;
    this.welcomeUseCaseProvider = welcomeUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Resolves all eleven providers on every call, so each call yields a new view model. If any
    // provider throws, the exception propagates and no view model is returned.
    return newInstance(configUseCaseProvider.get(), loginUseCaseProvider.get(), smartTvLoginUseCaseProvider.get(), welcomeUseCaseProvider.get(), getMeUseCaseProvider.get(), getMenuUseCaseProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), userSettingsProvider.get(), subscriptionUseCaseProvider.get(), trtAnalyticsProvider.get());
  }

  /**
   * Returns a new factory around the same eleven providers and behaves exactly like calling the
   * constructor.
   */
  public static LoginViewModel_Factory create(Provider<ConfigUseCase> configUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SmartTvLoginUseCase> smartTvLoginUseCaseProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider) {
    return new LoginViewModel_Factory(configUseCaseProvider, loginUseCaseProvider, smartTvLoginUseCaseProvider, welcomeUseCaseProvider, getMeUseCaseProvider, getMenuUseCaseProvider, authUseCaseProvider, queuePageUseCaseProvider, userSettingsProvider, subscriptionUseCaseProvider, trtAnalyticsProvider);
  }

  /**
   * Builds a LoginViewModel from values that are already resolved, with no provider lookup.
   * Because get routes through here, both paths construct the view model the same way.
   */
  public static LoginViewModel newInstance(ConfigUseCase configUseCase, LoginUseCase loginUseCase,
      SmartTvLoginUseCase smartTvLoginUseCase, WelcomeUseCase welcomeUseCase,
      GetMeUseCase getMeUseCase, GetMenuUseCase getMenuUseCase, AuthUseCase authUseCase,
      QueuePageUseCase queuePageUseCase, UserSettings userSettings,
      SubscriptionUseCase subscriptionUseCase, TrtAnalytics trtAnalytics) {
    return new LoginViewModel(configUseCase, loginUseCase, smartTvLoginUseCase, welcomeUseCase, getMeUseCase, getMenuUseCase, authUseCase, queuePageUseCase, userSettings, subscriptionUseCase, trtAnalytics);
  }
}
