/*
 * Builds HelpViewModel instances for Dagger. The factory holds four providers: shared MeInfo
 * state, configuration use case, profile data and analytics. Each get() pulls one value from each
 * provider and forwards them to newInstance in that order, so the argument order here must match
 * HelpViewModel's constructor.
 */
package com.zaldedex.tabii.android.tv.feature.settings.contactus;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  /**
   * Supplies MeInfo wrapped in a Compose MutableState, so the view model can read and write
   * account info through an observable holder instead of a fixed snapshot.
   */
  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  public HelpViewModel_Factory(Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
  }

  /**
   * The four providers are queried each time get() runs, so a provider that is not scoped yields
   * new dependency objects for every view model built.
   */
  @Override
  public HelpViewModel get() {
    return newInstance(accountInfoProvider.get(), configUseCaseProvider.get(), dataProfileProvider.get(), trtAnalyticsProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider) {
    return new HelpViewModel_Factory(accountInfoProvider, configUseCaseProvider, dataProfileProvider, trtAnalyticsProvider);
  }

  /**
   * Direct constructor path for callers that already have the four dependencies, with no provider
   * involved.
   */
  public static HelpViewModel newInstance(MutableState<MeInfo> accountInfo,
      ConfigUseCase configUseCase, DataProfile dataProfile, TrtAnalytics trtAnalytics) {
    return new HelpViewModel(accountInfo, configUseCase, dataProfile, trtAnalytics);
  }
}
