/*
 * Builds PlayLiveUseCase for the injector from five providers: the live stream use case, the
 * analytics use case, the Compose MutableState for ApiError values, the config use case and the
 * player launch data. get pulls one value from each provider and passes them to newInstance, which
 * calls the constructor; no AdsHelper is involved.
 */
package com.zaldedex.tabii.player.usecase;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.network.ApiError;
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.player.LiveStreamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PlayLiveUseCase. Unlike the episode, movie and trailer factories, it relies on a
 * LiveStreamUseCase, with the config for the base path and PlayerLaunchData for the entitlement.
 */
public final class PlayLiveUseCase_Factory implements Factory<PlayLiveUseCase> {
  private final Provider<LiveStreamUseCase> liveStreamUseCaseProvider;

  private final Provider<TrtAnalyticsUseCase> trtAnalyticsProvider;

  /**
   * Typed as MutableState<ApiError>, so this provider must yield a state holder; changes to its
   * value are visible to any other holder of the same instance.
   */
  private final Provider<MutableState<ApiError>> errorStateProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<PlayerLaunchData> playerLaunchDataProvider;

  public PlayLiveUseCase_Factory(Provider<LiveStreamUseCase> liveStreamUseCaseProvider,
      Provider<TrtAnalyticsUseCase> trtAnalyticsProvider,
      Provider<MutableState<ApiError>> errorStateProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider) {
    this.liveStreamUseCaseProvider = liveStreamUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.errorStateProvider = errorStateProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.playerLaunchDataProvider = playerLaunchDataProvider;
  }

  @Override
  public PlayLiveUseCase get() {
    // The order follows the constructor. The error state comes third, before config and launch
    // data, unlike the episode, movie and trailer factories, where launch data comes before the
    // error state.
    return newInstance(liveStreamUseCaseProvider.get(), trtAnalyticsProvider.get(), errorStateProvider.get(), configUseCaseProvider.get(), playerLaunchDataProvider.get());
  }

  public static PlayLiveUseCase_Factory create(
      Provider<LiveStreamUseCase> liveStreamUseCaseProvider,
      Provider<TrtAnalyticsUseCase> trtAnalyticsProvider,
      Provider<MutableState<ApiError>> errorStateProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider) {
    return new PlayLiveUseCase_Factory(liveStreamUseCaseProvider, trtAnalyticsProvider, errorStateProvider, configUseCaseProvider, playerLaunchDataProvider);
  }

  public static PlayLiveUseCase newInstance(LiveStreamUseCase liveStreamUseCase,
      TrtAnalyticsUseCase trtAnalytics, MutableState<ApiError> errorState,
      ConfigUseCase configUseCase, PlayerLaunchData playerLaunchData) {
    // A fresh use case is built on every call; the factory caches nothing.
    return new PlayLiveUseCase(liveStreamUseCase, trtAnalytics, errorState, configUseCase, playerLaunchData);
  }
}
