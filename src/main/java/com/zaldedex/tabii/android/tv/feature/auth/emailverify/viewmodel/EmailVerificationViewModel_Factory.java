/*
 * Builds EmailVerificationViewModel instances for Dagger from eleven providers, one for each
 * dependency the view model takes. The constructor, or create, only stores the providers; nothing
 * is resolved until get() is called, which asks each provider for a value in turn and passes all
 * of them to newInstance. newInstance is the one place that calls the view model's constructor, so
 * both get() and any caller that already holds the dependencies go through it.
 */
package com.zaldedex.tabii.android.tv.feature.auth.emailverify.viewmodel;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMeUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.SendEmailUseCase;
import com.zaldedex.tabii.domain.interactor.SubscriptionUseCase;
import com.zaldedex.tabii.domain.interactor.WelcomeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationViewModel_Factory implements Factory<EmailVerificationViewModel> {
  /**
   * Each provider field is final and set once in the constructor; the factory keeps no other
   * state.
   */
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<SendEmailUseCase> sendEmailUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<WelcomeUseCase> welcomeUseCaseProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  /**
   * No null check happens here: a null provider is stored as given and only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public EmailVerificationViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> trtAnalyticsProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.sendEmailUseCaseProvider = sendEmailUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.welcomeUseCaseProvider = welcomeUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
  }

  /**
   * Every call asks all eleven providers again and returns a new view model; whether the
   * dependencies themselves are shared depends on how each provider is bound. The providers are
   * read left to right in parameter order, so a provider that throws stops the call before later
   * providers are touched.
   */
  @Override
  public EmailVerificationViewModel get() {
    return newInstance(authUseCaseProvider.get(), configUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get(), sendEmailUseCaseProvider.get(), getMeUseCaseProvider.get(), welcomeUseCaseProvider.get(), subscriptionUseCaseProvider.get(), dataProfileProvider.get(), trtAnalyticsProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameters in the same order; it adds no
   * caching, so two calls give two separate factories.
   */
  public static EmailVerificationViewModel_Factory create(
      Provider<AuthUseCase> authUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> trtAnalyticsProvider) {
    return new EmailVerificationViewModel_Factory(authUseCaseProvider, configUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider, sendEmailUseCaseProvider, getMeUseCaseProvider, welcomeUseCaseProvider, subscriptionUseCaseProvider, dataProfileProvider, trtAnalyticsProvider);
  }

  /**
   * Passes its arguments straight through in the order received, so any change to the parameter
   * order here must match the view model constructor's order.
   */
  public static EmailVerificationViewModel newInstance(AuthUseCase authUseCase,
      ConfigUseCase configUseCase, QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase,
      UserSettings userSettings, SendEmailUseCase sendEmailUseCase, GetMeUseCase getMeUseCase,
      WelcomeUseCase welcomeUseCase, SubscriptionUseCase subscriptionUseCase,
      DataProfile dataProfile, TrtAnalytics trtAnalytics) {
    return new EmailVerificationViewModel(authUseCase, configUseCase, queuePageUseCase, getMenuUseCase, userSettings, sendEmailUseCase, getMeUseCase, welcomeUseCase, subscriptionUseCase, dataProfile, trtAnalytics);
  }
}
