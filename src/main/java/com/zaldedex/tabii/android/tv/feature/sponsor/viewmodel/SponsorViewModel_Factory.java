/*
 * Builds SponsorViewModel instances for Dagger from three providers: a profile, an analytics
 * object and a Compose MutableState holding account information. Each get call fetches one value
 * from every provider and passes them to newInstance, which calls the constructor in that same
 * order.
 */
package com.zaldedex.tabii.android.tv.feature.sponsor.viewmodel;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SponsorViewModel_Factory implements Factory<SponsorViewModel> {
  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  /**
   * The view model receives the MutableState object itself rather than a MeInfo value, so it sees
   * later writes made through that same object.
   */
  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  public SponsorViewModel_Factory(Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider) {
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  @Override
  public SponsorViewModel get() {
    // Nothing is cached between calls, so each call builds a new view model.
    return newInstance(dataProfileProvider.get(), trtAnalyticsProvider.get(), accountInfoProvider.get());
  }

  public static SponsorViewModel_Factory create(Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider) {
    return new SponsorViewModel_Factory(dataProfileProvider, trtAnalyticsProvider, accountInfoProvider);
  }

  public static SponsorViewModel newInstance(DataProfile dataProfile, TrtAnalytics trtAnalytics,
      MutableState<MeInfo> accountInfo) {
    return new SponsorViewModel(dataProfile, trtAnalytics, accountInfo);
  }
}
