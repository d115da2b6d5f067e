/*
 * Builds PlayTrailerUseCase from four providers: content playback, analytics, launch data and the
 * MutableState for ApiError values. Unlike the episode and movie factories, it takes no AdsHelper.
 * get resolves the providers in that order and passes the results to newInstance, which calls the
 * constructor.
 */
package com.zaldedex.tabii.player.usecase;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.network.ApiError;
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData;
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayTrailerUseCase_Factory implements Factory<PlayTrailerUseCase> {
  private final Provider<PlayContentUseCase> playContentUseCaseProvider;

  private final Provider<TrtAnalyticsUseCase> trtAnalyticsProvider;

  private final Provider<PlayerLaunchData> playerLaunchDataProvider;

  /**
   * A Compose state holder for errors. The use case receives the holder itself, so reads and
   * writes of its value are shared with anything else holding the same instance.
   */
  private final Provider<MutableState<ApiError>> errorStateProvider;

  public PlayTrailerUseCase_Factory(Provider<PlayContentUseCase> playContentUseCaseProvider,
      Provider<TrtAnalyticsUseCase> trtAnalyticsProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<MutableState<ApiError>> errorStateProvider) {
    this.playContentUseCaseProvider = playContentUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.playerLaunchDataProvider = playerLaunchDataProvider;
    this.errorStateProvider = errorStateProvider;
  }

  @Override
  public PlayTrailerUseCase get() {
    // Returns a new use case on each call, reading all four dependencies from their providers
    // again each time.
    return newInstance(playContentUseCaseProvider.get(), trtAnalyticsProvider.get(), playerLaunchDataProvider.get(), errorStateProvider.get());
  }

  public static PlayTrailerUseCase_Factory create(
      Provider<PlayContentUseCase> playContentUseCaseProvider,
      Provider<TrtAnalyticsUseCase> trtAnalyticsProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<MutableState<ApiError>> errorStateProvider) {
    return new PlayTrailerUseCase_Factory(playContentUseCaseProvider, trtAnalyticsProvider, playerLaunchDataProvider, errorStateProvider);
  }

  public static PlayTrailerUseCase newInstance(PlayContentUseCase playContentUseCase,
      TrtAnalyticsUseCase trtAnalytics, PlayerLaunchData playerLaunchData,
      MutableState<ApiError> errorState) {
    return new PlayTrailerUseCase(playContentUseCase, trtAnalytics, playerLaunchData, errorState);
  }
}
