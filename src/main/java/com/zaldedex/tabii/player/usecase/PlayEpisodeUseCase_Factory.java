/*
 * Supplies PlayEpisodeUseCase to the injector from five providers: the content-playing use case,
 * the analytics use case, the player launch data, a Compose MutableState holding an ApiError, and
 * an AdsHelper. create stores the providers, and get resolves them and hands the values to
 * newInstance. The use case receives the state holder itself, so any other holder of that same
 * instance sees its current value.
 */
package com.zaldedex.tabii.player.usecase;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.network.ApiError;
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData;
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase;
import com.zaldedex.tabii.player.util.AdsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayEpisodeUseCase_Factory implements Factory<PlayEpisodeUseCase> {
  private final Provider<PlayContentUseCase> playContentUseCaseProvider;

  private final Provider<TrtAnalyticsUseCase> trtAnalyticsProvider;

  private final Provider<PlayerLaunchData> playerLaunchDataProvider;

  private final Provider<MutableState<ApiError>> errorStateProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  public PlayEpisodeUseCase_Factory(Provider<PlayContentUseCase> playContentUseCaseProvider,
      Provider<TrtAnalyticsUseCase> trtAnalyticsProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<MutableState<ApiError>> errorStateProvider,
      Provider<AdsHelper> adsHelperProvider) {
    this.playContentUseCaseProvider = playContentUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.playerLaunchDataProvider = playerLaunchDataProvider;
    this.errorStateProvider = errorStateProvider;
    this.adsHelperProvider = adsHelperProvider;
  }

  @Override
  public PlayEpisodeUseCase get() {
    // Arguments are resolved left to right with one get per provider. Their order must match the
    // constructor's parameter order, which newInstance fixes.
    return newInstance(playContentUseCaseProvider.get(), trtAnalyticsProvider.get(), playerLaunchDataProvider.get(), errorStateProvider.get(), adsHelperProvider.get());
  }

  public static PlayEpisodeUseCase_Factory create(
      Provider<PlayContentUseCase> playContentUseCaseProvider,
      Provider<TrtAnalyticsUseCase> trtAnalyticsProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<MutableState<ApiError>> errorStateProvider,
      Provider<AdsHelper> adsHelperProvider) {
    return new PlayEpisodeUseCase_Factory(playContentUseCaseProvider, trtAnalyticsProvider, playerLaunchDataProvider, errorStateProvider, adsHelperProvider);
  }

  public static PlayEpisodeUseCase newInstance(PlayContentUseCase playContentUseCase,
      TrtAnalyticsUseCase trtAnalytics, PlayerLaunchData playerLaunchData,
      MutableState<ApiError> errorState, AdsHelper adsHelper) {
    return new PlayEpisodeUseCase(playContentUseCase, trtAnalytics, playerLaunchData, errorState, adsHelper);
  }
}
