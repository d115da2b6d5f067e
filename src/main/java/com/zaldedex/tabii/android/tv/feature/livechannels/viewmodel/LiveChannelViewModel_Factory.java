/*
 * Builds LiveChannelViewModel instances for Dagger. The constructor stores three providers, and
 * each get() asks every provider for a value and passes the values to newInstance. The factory
 * caches nothing itself, so whether a profile, analytics object or account state is shared between
 * view models depends on how each provider is scoped.
 */
package com.zaldedex.tabii.android.tv.feature.livechannels.viewmodel;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveChannelViewModel_Factory implements Factory<LiveChannelViewModel> {
  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  public LiveChannelViewModel_Factory(Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider) {
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  @Override
  public LiveChannelViewModel get() {
    // The values are fetched in constructor order: profile, then analytics, then account state.
    return newInstance(dataProfileProvider.get(), trtAnalyticsProvider.get(), accountInfoProvider.get());
  }

  /**
   * Wraps the three providers without calling them; values are only pulled when get() runs.
   */
  public static LiveChannelViewModel_Factory create(Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider) {
    return new LiveChannelViewModel_Factory(dataProfileProvider, trtAnalyticsProvider, accountInfoProvider);
  }

  /**
   * A static path for building the view model directly when all three dependencies are already at
   * hand, without a factory instance.
   */
  public static LiveChannelViewModel newInstance(DataProfile dataProfile, TrtAnalytics trtAnalytics,
      MutableState<MeInfo> accountInfo) {
    return new LiveChannelViewModel(dataProfile, trtAnalytics, accountInfo);
  }
}
