/*
 * Builds AppAndDeviceViewModel instances for Dagger from three stored providers: profile data,
 * analytics, and a Compose MutableState holding MeInfo. Each get() asks every provider once, in
 * constructor order, and passes the results to newInstance.
 */
package com.zaldedex.tabii.android.tv.feature.settings.appanddevice.viewmodel;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAndDeviceViewModel_Factory implements Factory<AppAndDeviceViewModel> {
  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  /**
   * The view model receives a MutableState rather than a plain MeInfo. If the provider returns a
   * shared state object, a write through it is seen by every other holder of that object.
   */
  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  public AppAndDeviceViewModel_Factory(Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider) {
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  @Override
  public AppAndDeviceViewModel get() {
    return newInstance(dataProfileProvider.get(), trtAnalyticsProvider.get(), accountInfoProvider.get());
  }

  public static AppAndDeviceViewModel_Factory create(Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider) {
    return new AppAndDeviceViewModel_Factory(dataProfileProvider, trtAnalyticsProvider, accountInfoProvider);
  }

  /**
   * Can also be called directly with ready-made dependencies, bypassing the providers entirely.
   */
  public static AppAndDeviceViewModel newInstance(DataProfile dataProfile,
      TrtAnalytics trtAnalytics, MutableState<MeInfo> accountInfo) {
    return new AppAndDeviceViewModel(dataProfile, trtAnalytics, accountInfo);
  }
}
