package com.zaldedex.tabii.player.usecase;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.network.ApiError;
import com.zaldedex.tabii.domain.interactor.player.LiveStreamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PlayLiveUseCase. Unlike the episode, movie and trailer factories, it takes no
 * PlayerLaunchData and relies on a LiveStreamUseCase instead.
 */
public final class PlayLiveUseCase_Factory implements Factory<PlayLiveUseCase> {
  private final Provider<LiveStreamUseCase> liveStreamUseCaseProvider;

  private final Provider<TrtAnalyticsUseCase> trtAnalyticsProvider;

  /**
   * The error state is injected rather than created here, so the graph decides who else observes
   * it.
   */
  private final Provider<MutableState<ApiError>> errorStateProvider;

  public PlayLiveUseCase_Factory(Provider<LiveStreamUseCase> liveStreamUseCaseProvider,
      Provider<TrtAnalyticsUseCase> trtAnalyticsProvider,
      Provider<MutableState<ApiError>> errorStateProvider) {
    this.liveStreamUseCaseProvider = liveStreamUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.errorStateProvider = errorStateProvider;
  }

  @Override
  public PlayLiveUseCase get() {
    // Each call requests the dependencies again and returns a new use case.
    return newInstance(liveStreamUseCaseProvider.get(), trtAnalyticsProvider.get(), errorStateProvider.get());
  }

  public static PlayLiveUseCase_Factory create(
      Provider<LiveStreamUseCase> liveStreamUseCaseProvider,
      Provider<TrtAnalyticsUseCase> trtAnalyticsProvider,
      Provider<MutableState<ApiError>> errorStateProvider) {
    return new PlayLiveUseCase_Factory(liveStreamUseCaseProvider, trtAnalyticsProvider, errorStateProvider);
  }

  public static PlayLiveUseCase newInstance(LiveStreamUseCase liveStreamUseCase,
      TrtAnalyticsUseCase trtAnalytics, MutableState<ApiError> errorState) {
    return new PlayLiveUseCase(liveStreamUseCase, trtAnalytics, errorState);
  }
}
