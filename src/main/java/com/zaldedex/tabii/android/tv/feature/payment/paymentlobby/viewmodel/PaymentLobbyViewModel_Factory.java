/*
 * Creates PaymentLobbyViewModel instances from nine Provider objects kept in final fields. Each
 * get() resolves all nine providers once, in newInstance's parameter order, and hands the values
 * to the PaymentLobbyViewModel constructor. create() is a static wrapper around the constructor.
 * newInstance builds a view model from values already at hand.
 */
package com.zaldedex.tabii.android.tv.feature.payment.paymentlobby.viewmodel;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMeUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.WelcomeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentLobbyViewModel_Factory implements Factory<PaymentLobbyViewModel> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<WelcomeUseCase> welcomeUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  /**
   * Requests the same DataProfile type as the MainViewModel and MyStuffViewModel factories, so one
   * binding feeds all three view models. Whether they see the same object depends on that
   * binding's scope.
   */
  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  public PaymentLobbyViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<UserSettings> userSettingsProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider, Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> trtAnalyticsProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.welcomeUseCaseProvider = welcomeUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
  }

  @Override
  public PaymentLobbyViewModel get() {
    // Resolving all providers before construction means an exception from any one of them leaves
    // no view model built. Each call yields a new PaymentLobbyViewModel, and its dependencies are
    // new or shared according to each binding's scope.
    return newInstance(authUseCaseProvider.get(), configUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get(), welcomeUseCaseProvider.get(), getMeUseCaseProvider.get(), dataProfileProvider.get(), trtAnalyticsProvider.get());
  }

  public static PaymentLobbyViewModel_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<UserSettings> userSettingsProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider, Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> trtAnalyticsProvider) {
    return new PaymentLobbyViewModel_Factory(authUseCaseProvider, configUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider, welcomeUseCaseProvider, getMeUseCaseProvider, dataProfileProvider, trtAnalyticsProvider);
  }

  public static PaymentLobbyViewModel newInstance(AuthUseCase authUseCase,
      ConfigUseCase configUseCase, QueuePageUseCase queuePageUseCase,
      GetMenuUseCase getMenuUseCase, UserSettings userSettings, WelcomeUseCase welcomeUseCase,
      GetMeUseCase getMeUseCase, DataProfile dataProfile, TrtAnalytics trtAnalytics) {
    // Passes arguments to the constructor in declaration order, so adding or reordering a
    // dependency means changing the fields, both factory methods, get() and this call together.
    return new PaymentLobbyViewModel(authUseCase, configUseCase, queuePageUseCase, getMenuUseCase, userSettings, welcomeUseCase, getMeUseCase, dataProfile, trtAnalytics);
  }
}
