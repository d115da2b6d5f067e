/*
 * Builds PlayerUseCase instances for dependency injection from eight providers, one per
 * constructor argument. The constructor or create stores the providers, and get pulls one value
 * from each and hands them to newInstance, which calls the PlayerUseCase constructor. This class
 * caches nothing, so whether two PlayerUseCase objects share the same profile, analytics, state
 * holders or error LiveData depends on how each provider is scoped.
 */
package com.zaldedex.tabii.player.usecase;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.MutableLiveData;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.core.network.ApiError;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.player.LiveStreamsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Triple;

public final class PlayerUseCase_Factory implements Factory<PlayerUseCase> {
  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<LiveStreamsUseCase> liveStreamsUseCaseProvider;

  private final Provider<PlayerLaunchData> playerLaunchDataProvider;

  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  /**
   * Fully qualified because this package has its own ChannelListData type, the one its
   * ChannelListModule factory provides; PlayerUseCase takes the type from the util package
   * instead.
   */
  private final Provider<com.zaldedex.tabii.player.util.ChannelListData> channelListDataProvider;

  /**
   * Source of the LiveData holding an ApiError with two strings, which PlayerUseCase receives as
   * its errorState argument.
   */
  private final Provider<MutableLiveData<Triple<ApiError, String, String>>> errorStateProvider;

  public PlayerUseCase_Factory(Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<LiveStreamsUseCase> liveStreamsUseCaseProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<com.zaldedex.tabii.player.util.ChannelListData> channelListDataProvider,
      Provider<MutableLiveData<Triple<ApiError, String, String>>> errorStateProvider) {
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.liveStreamsUseCaseProvider = liveStreamsUseCaseProvider;
    this.playerLaunchDataProvider = playerLaunchDataProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.channelListDataProvider = channelListDataProvider;
    this.errorStateProvider = errorStateProvider;
  }

  @Override
  public PlayerUseCase get() {
    // Every call resolves each of the eight providers once, in declaration order, and returns a
    // new PlayerUseCase; a provider that throws aborts the construction.
    return newInstance(dataProfileProvider.get(), trtAnalyticsProvider.get(), configUseCaseProvider.get(), liveStreamsUseCaseProvider.get(), playerLaunchDataProvider.get(), accountInfoProvider.get(), channelListDataProvider.get(), errorStateProvider.get());
  }

  /**
   * Static alternative to the constructor; it only wraps the providers and resolves none of them
   * until get is called.
   */
  public static PlayerUseCase_Factory create(Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<LiveStreamsUseCase> liveStreamsUseCaseProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<com.zaldedex.tabii.player.util.ChannelListData> channelListDataProvider,
      Provider<MutableLiveData<Triple<ApiError, String, String>>> errorStateProvider) {
    return new PlayerUseCase_Factory(dataProfileProvider, trtAnalyticsProvider, configUseCaseProvider, liveStreamsUseCaseProvider, playerLaunchDataProvider, accountInfoProvider, channelListDataProvider, errorStateProvider);
  }

  /**
   * Direct construction path that bypasses providers, usable when the caller already holds all
   * eight values.
   */
  public static PlayerUseCase newInstance(DataProfile dataProfile, TrtAnalytics trtAnalytics,
      ConfigUseCase configUseCase, LiveStreamsUseCase liveStreamsUseCase,
      PlayerLaunchData playerLaunchData, MutableState<MeInfo> accountInfo,
      com.zaldedex.tabii.player.util.ChannelListData channelListData,
      MutableLiveData<Triple<ApiError, String, String>> errorState) {
    return new PlayerUseCase(dataProfile, trtAnalytics, configUseCase, liveStreamsUseCase, playerLaunchData, accountInfo, channelListData, errorState);
  }
}
