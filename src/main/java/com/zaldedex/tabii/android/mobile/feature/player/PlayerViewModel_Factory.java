/*
 * Supplies PlayerViewModel to Dagger from fifteen providers: playback and account use cases, user
 * settings and three mutable state holders. The constructor and create only keep the providers, so
 * nothing is resolved until get(). Each get() reads every provider once and passes the values to
 * newInstance, which calls the PlayerViewModel constructor in the same order. Whether two
 * ViewModels share a dependency depends on how each provider is bound, not on this class.
 */
package com.zaldedex.tabii.android.mobile.feature.player;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.MutableLiveData;

import com.zaldedex.tabii.core.connection.ConnectionInfo;
import com.zaldedex.tabii.core.network.ApiError;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.account.AccountInfo;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.continueWatching.AddContinueWatchingUseCase;
import com.zaldedex.tabii.domain.interactor.playerLanguage.PlayerLanguageUseCase;
import com.zaldedex.tabii.player.usecase.PlayEpisodeUseCase;
import com.zaldedex.tabii.player.usecase.PlayLiveUseCase;
import com.zaldedex.tabii.player.usecase.PlayMovieUseCase;
import com.zaldedex.tabii.player.usecase.PlayTrailerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger calls get() whenever a PlayerViewModel is needed, for example to fill the ViewModel map
 * declared in PlayerViewModel_HiltModules.
 */
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<AddContinueWatchingUseCase> addContinueWatchingUseCaseProvider;

  private final Provider<PlayEpisodeUseCase> playEpisodeUseCaseProvider;

  private final Provider<PlayMovieUseCase> playMovieUseCaseProvider;

  private final Provider<PlayLiveUseCase> playLiveUseCaseProvider;

  private final Provider<PlayTrailerUseCase> playTrailerUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<PlayerLanguageUseCase> playerLanguageUseCaseProvider;

  /**
   * Yields a LiveData that holds ConnectionInfo. The ViewModel receives the holder itself, so it
   * observes or posts into whatever instance this provider returns.
   */
  private final Provider<MutableLiveData<ConnectionInfo>> networkStateProvider;

  /**
   * Yields a Compose MutableState for an ApiError. Like the other holders, the ViewModel gets the
   * mutable object, not a snapshot of its current value.
   */
  private final Provider<MutableState<ApiError>> errorStateProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  /**
   * Account info arrives the same way, as a MutableState the ViewModel can both read and write.
   */
  private final Provider<MutableState<AccountInfo>> accountInfoProvider;

  /**
   * Only stores the providers. Because it calls no get() here, no use case is built until a
   * ViewModel is actually requested.
   */
  public PlayerViewModel_Factory(
      Provider<AddContinueWatchingUseCase> addContinueWatchingUseCaseProvider,
      Provider<PlayEpisodeUseCase> playEpisodeUseCaseProvider,
      Provider<PlayMovieUseCase> playMovieUseCaseProvider,
      Provider<PlayLiveUseCase> playLiveUseCaseProvider,
      Provider<PlayTrailerUseCase> playTrailerUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<PlayerLanguageUseCase> playerLanguageUseCaseProvider,
      Provider<MutableLiveData<ConnectionInfo>> networkStateProvider,
      Provider<MutableState<ApiError>> errorStateProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<MutableState<AccountInfo>> accountInfoProvider) {
    this.addContinueWatchingUseCaseProvider = addContinueWatchingUseCaseProvider;
    this.playEpisodeUseCaseProvider = playEpisodeUseCaseProvider;
    this.playMovieUseCaseProvider = playMovieUseCaseProvider;
    this.playLiveUseCaseProvider = playLiveUseCaseProvider;
    this.playTrailerUseCaseProvider = playTrailerUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.playerLanguageUseCaseProvider = playerLanguageUseCaseProvider;
    this.networkStateProvider = networkStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Each call builds a new PlayerViewModel. Java evaluates the fifteen provider reads left to
    // right, so any provider side effects run in parameter order, addContinueWatching first and
    // accountInfo last. When a dependency is added or removed, the argument positions here must
    // stay aligned with newInstance.
    return newInstance(addContinueWatchingUseCaseProvider.get(), playEpisodeUseCaseProvider.get(), playMovieUseCaseProvider.get(), playLiveUseCaseProvider.get(), playTrailerUseCaseProvider.get(), profileUseCaseProvider.get(), playerLanguageUseCaseProvider.get(), networkStateProvider.get(), errorStateProvider.get(), configUseCaseProvider.get(), authUseCaseProvider.get(), userSettingsProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), accountInfoProvider.get());
  }

  /**
   * Static twin of the constructor. It takes the same fifteen providers in the same order.
   */
  public static PlayerViewModel_Factory create(
      Provider<AddContinueWatchingUseCase> addContinueWatchingUseCaseProvider,
      Provider<PlayEpisodeUseCase> playEpisodeUseCaseProvider,
      Provider<PlayMovieUseCase> playMovieUseCaseProvider,
      Provider<PlayLiveUseCase> playLiveUseCaseProvider,
      Provider<PlayTrailerUseCase> playTrailerUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<PlayerLanguageUseCase> playerLanguageUseCaseProvider,
      Provider<MutableLiveData<ConnectionInfo>> networkStateProvider,
      Provider<MutableState<ApiError>> errorStateProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<MutableState<AccountInfo>> accountInfoProvider) {
    return new PlayerViewModel_Factory(addContinueWatchingUseCaseProvider, playEpisodeUseCaseProvider, playMovieUseCaseProvider, playLiveUseCaseProvider, playTrailerUseCaseProvider, profileUseCaseProvider, playerLanguageUseCaseProvider, networkStateProvider, errorStateProvider, configUseCaseProvider, authUseCaseProvider, userSettingsProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, accountInfoProvider);
  }

  /**
   * Builds the ViewModel from values already in hand and touches no provider. get() also routes
   * through here, so both paths share this one constructor call.
   */
  public static PlayerViewModel newInstance(
      AddContinueWatchingUseCase addContinueWatchingUseCase,
      PlayEpisodeUseCase playEpisodeUseCase, PlayMovieUseCase playMovieUseCase,
      PlayLiveUseCase playLiveUseCase, PlayTrailerUseCase playTrailerUseCase,
      ProfileUseCase profileUseCase, PlayerLanguageUseCase playerLanguageUseCase,
      MutableLiveData<ConnectionInfo> networkState, MutableState<ApiError> errorState,
      ConfigUseCase configUseCase, AuthUseCase authUseCase, UserSettings userSettings,
      QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase,
      MutableState<AccountInfo> accountInfo) {
    return new PlayerViewModel(addContinueWatchingUseCase, playEpisodeUseCase, playMovieUseCase, playLiveUseCase, playTrailerUseCase, profileUseCase, playerLanguageUseCase, networkState, errorState, configUseCase, authUseCase, userSettings, queuePageUseCase, getMenuUseCase, accountInfo);
  }
}
