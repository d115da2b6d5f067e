/*
 * Builds SubscriptionViewModel instances from seven providers, one for each constructor argument.
 * create wraps the providers and get resolves all of them each time it runs. newInstance accepts
 * ready values, so callers without providers can use it directly. The constructor argument order
 * is set in one place: GetMeUseCase comes first and UserSettings last.
 */
package com.zaldedex.tabii.android.tv.feature.settings.subscription.viewmodel;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.GetMeUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  /**
   * Providers are held and resolved again on every get; reuse of the same object depends only on
   * how each binding is scoped.
   */
  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Only stores the providers and resolves nothing, so building the factory triggers none of the
   * dependencies.
   */
  public SubscriptionViewModel_Factory(Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Resolves the seven providers in field order on each call and always returns a new view
    // model.
    return newInstance(getMeUseCaseProvider.get(), dataProfileProvider.get(), trtAnalyticsProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  /**
   * Same as the constructor: wraps the providers without resolving them.
   */
  public static SubscriptionViewModel_Factory create(Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new SubscriptionViewModel_Factory(getMeUseCaseProvider, dataProfileProvider, trtAnalyticsProvider, authUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  /**
   * Forwards the values to the constructor unchanged. Changing the constructor's parameters
   * requires matching edits here, in get and in create.
   */
  public static SubscriptionViewModel newInstance(GetMeUseCase getMeUseCase, DataProfile dataProfile,
      TrtAnalytics trtAnalytics, AuthUseCase authUseCase, QueuePageUseCase queuePageUseCase,
      GetMenuUseCase getMenuUseCase, UserSettings userSettings) {
    return new SubscriptionViewModel(getMeUseCase, dataProfile, trtAnalytics, authUseCase, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
