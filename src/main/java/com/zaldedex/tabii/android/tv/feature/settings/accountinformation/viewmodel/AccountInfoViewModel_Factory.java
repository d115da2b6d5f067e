/*
 * Builds AccountInfoViewModel instances for Dagger. The constructor stores three providers, and
 * each get() call takes one value from each provider, in parameter order, and passes them to
 * newInstance. Whether those values are fresh or shared is decided by the providers' own scopes,
 * not by this class.
 */
package com.zaldedex.tabii.android.tv.feature.settings.accountinformation.viewmodel;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.GetMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoViewModel_Factory implements Factory<AccountInfoViewModel> {
  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  public AccountInfoViewModel_Factory(Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> trtAnalyticsProvider) {
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
  }

  /**
   * Dependencies are resolved here rather than in the constructor, so nothing is fetched until a
   * view model is actually requested.
   */
  @Override
  public AccountInfoViewModel get() {
    return newInstance(getMeUseCaseProvider.get(), dataProfileProvider.get(), trtAnalyticsProvider.get());
  }

  public static AccountInfoViewModel_Factory create(Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> trtAnalyticsProvider) {
    return new AccountInfoViewModel_Factory(getMeUseCaseProvider, dataProfileProvider, trtAnalyticsProvider);
  }

  /**
   * Static entry point that skips the providers and lets a caller that already holds all three
   * dependencies build the view model directly.
   */
  public static AccountInfoViewModel newInstance(GetMeUseCase getMeUseCase, DataProfile dataProfile,
      TrtAnalytics trtAnalytics) {
    return new AccountInfoViewModel(getMeUseCase, dataProfile, trtAnalytics);
  }
}
