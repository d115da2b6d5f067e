/*
 * Provides PlayMovieUseCase objects to the injector from the same five dependencies, in the same
 * order, as the episode factory: content playback, analytics, launch data, error state and ads
 * helper. create keeps the providers, and get reads each one once per call. newInstance runs the
 * constructor, so every get returns a new use case.
 */
package com.zaldedex.tabii.player.usecase;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.network.ApiError;
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData;
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase;
import com.zaldedex.tabii.player.util.AdsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayMovieUseCase_Factory implements Factory<PlayMovieUseCase> {
  private final Provider<PlayContentUseCase> playContentUseCaseProvider;

  private final Provider<TrtAnalyticsUseCase> trtAnalyticsProvider;

  /**
   * Launch data comes from its own provider, so the use case receives whatever is bound for
   * PlayerLaunchData at the moment get runs.
   */
  private final Provider<PlayerLaunchData> playerLaunchDataProvider;

  private final Provider<MutableState<ApiError>> errorStateProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  public PlayMovieUseCase_Factory(Provider<PlayContentUseCase> playContentUseCaseProvider,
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
  public PlayMovieUseCase get() {
    // Providers are asked left to right; if one throws, construction stops before the later ones
    // are read.
    return newInstance(playContentUseCaseProvider.get(), trtAnalyticsProvider.get(), playerLaunchDataProvider.get(), errorStateProvider.get(), adsHelperProvider.get());
  }

  public static PlayMovieUseCase_Factory create(
      Provider<PlayContentUseCase> playContentUseCaseProvider,
      Provider<TrtAnalyticsUseCase> trtAnalyticsProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<MutableState<ApiError>> errorStateProvider,
      Provider<AdsHelper> adsHelperProvider) {
    return new PlayMovieUseCase_Factory(playContentUseCaseProvider, trtAnalyticsProvider, playerLaunchDataProvider, errorStateProvider, adsHelperProvider);
  }

  /**
   * Static so a caller that already holds all five dependencies can build the use case without
   * providers; the parameters must stay in the constructor's order.
   */
  public static PlayMovieUseCase newInstance(PlayContentUseCase playContentUseCase,
      TrtAnalyticsUseCase trtAnalytics, PlayerLaunchData playerLaunchData,
      MutableState<ApiError> errorState, AdsHelper adsHelper) {
    return new PlayMovieUseCase(playContentUseCase, trtAnalytics, playerLaunchData, errorState, adsHelper);
  }
}
