/*
 * Creates ActivateYourAccountViewModel instances from ten providers, one per constructor
 * dependency. The constructor or create() only stores the providers. Each get() then asks every
 * provider for a value in constructor order and passes the values to newInstance. A new view model
 * is built on every get(), while whether its dependencies are shared depends on how each provider
 * is scoped.
 */
package com.zaldedex.tabii.android.tv.feature.auth.activate.viewmodel;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMeUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.SubscriptionUseCase;
import com.zaldedex.tabii.domain.interactor.WelcomeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateYourAccountViewModel_Factory implements Factory<ActivateYourAccountViewModel> {
  /**
   * Providers are held instead of values, so each dependency is resolved at every get() call
   * rather than when the factory is built.
   */
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<WelcomeUseCase> welcomeUseCaseProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  /**
   * Only stores references and calls no provider, so building the factory resolves no dependency.
   */
  public ActivateYourAccountViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider, Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> trtAnalyticsProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.welcomeUseCaseProvider = welcomeUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
  }

  @Override
  public ActivateYourAccountViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in this order. If
    // any provider throws, no view model is created and the exception leaves get().
    return newInstance(authUseCaseProvider.get(), configUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMeUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get(), welcomeUseCaseProvider.get(), subscriptionUseCaseProvider.get(), dataProfileProvider.get(), trtAnalyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It does no null checks, so a null provider only fails
   * later, when get() dereferences it.
   */
  public static ActivateYourAccountViewModel_Factory create(
      Provider<AuthUseCase> authUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider, Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> trtAnalyticsProvider) {
    // The order here must match the constructor's parameters. Because all ten provider types
    // differ, a swap fails to compile rather than wiring the wrong dependency.
    return new ActivateYourAccountViewModel_Factory(authUseCaseProvider, configUseCaseProvider, queuePageUseCaseProvider, getMeUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider, welcomeUseCaseProvider, subscriptionUseCaseProvider, dataProfileProvider, trtAnalyticsProvider);
  }

  /**
   * Argument order must match the ActivateYourAccountViewModel constructor. Because all ten
   * types differ, a reordering that mixes up types fails to compile. This method also lets a
   * caller build the view model from ready instances, without providers.
   */
  public static ActivateYourAccountViewModel newInstance(AuthUseCase authUseCase, ConfigUseCase configUseCase,
      QueuePageUseCase queuePageUseCase, GetMeUseCase getMeUseCase, GetMenuUseCase getMenuUseCase, UserSettings userSettings,
      WelcomeUseCase welcomeUseCase, SubscriptionUseCase subscriptionUseCase, DataProfile dataProfile,
      TrtAnalytics trtAnalytics) {
    // Returns a fresh instance on every call, since nothing in this class caches it.
    return new ActivateYourAccountViewModel(authUseCase, configUseCase, queuePageUseCase, getMeUseCase, getMenuUseCase, userSettings, welcomeUseCase, subscriptionUseCase, dataProfile, trtAnalytics);
  }
}
