/*
 * Builds HomeViewModel instances for Dagger from fifteen providers. They cover continue-watching,
 * show-page, playback, profile, account, auth, menu, config, analytics and settings dependencies,
 * plus player launch data and a Compose MutableState for bottom-navigation clicks. The providers
 * are stored at construction, through the constructor or create, and are resolved only inside
 * get(). get() pulls one value from each provider in constructor-parameter order and hands them to
 * newInstance, which calls the HomeViewModel constructor directly, so every get() produces a new
 * view model.
 */
package com.zaldedex.tabii.android.mobile.feature.home.viewmodel;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.android.mobile.viewstate.main.BottomNavClickState;
import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData;
import com.zaldedex.tabii.domain.interactor.AccountInfoUpdateUseCase;
import com.zaldedex.tabii.domain.interactor.AccountInfoUseCase;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.GetShowPageUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.continueWatching.DeleteFromContinueWatchingUseCase;
import com.zaldedex.tabii.domain.interactor.continueWatching.GetContinueWatchingUseCase;
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for {@link HomeViewModel}. */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<DeleteFromContinueWatchingUseCase> deleteFromContinueWatchingUseCaseProvider;

  private final Provider<GetContinueWatchingUseCase> getContinueWatchingUseCaseProvider;

  /**
   * Holds a GetShowPageUseCase provider; the showDetail name is also used in create and
   * newInstance, so search by type when tracing this dependency.
   */
  private final Provider<GetShowPageUseCase> showDetailUseCaseProvider;

  /**
   * Holds a PlayContentUseCase provider despite the entitlement name, and its value becomes the
   * fifth constructor argument.
   */
  private final Provider<PlayContentUseCase> entitlementUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  /**
   * PlayerLaunchData comes from the remote response package but is injected like a service, so the
   * view model gets whatever this provider's binding returns at the moment get() runs.
   */
  private final Provider<PlayerLaunchData> playerLaunchDataProvider;

  /**
   * The factory neither creates nor wraps this MutableState and passes the provided object
   * straight through. Whether HomeViewModel shares it with other holders depends only on how the
   * graph binds and scopes it.
   */
  private final Provider<MutableState<BottomNavClickState>> bottomClickStateProvider;

  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  private final Provider<AccountInfoUpdateUseCase> accountInfoUpdateUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Only assigns the fields and calls no provider, so a provider that throws does so at get(), not
   * when the factory is built.
   */
  public HomeViewModel_Factory(Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<DeleteFromContinueWatchingUseCase> deleteFromContinueWatchingUseCaseProvider,
      Provider<GetContinueWatchingUseCase> getContinueWatchingUseCaseProvider,
      Provider<GetShowPageUseCase> showDetailUseCaseProvider,
      Provider<PlayContentUseCase> entitlementUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<MutableState<BottomNavClickState>> bottomClickStateProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<AccountInfoUpdateUseCase> accountInfoUpdateUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<UserSettings> userSettingsProvider) {
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.deleteFromContinueWatchingUseCaseProvider = deleteFromContinueWatchingUseCaseProvider;
    this.getContinueWatchingUseCaseProvider = getContinueWatchingUseCaseProvider;
    this.showDetailUseCaseProvider = showDetailUseCaseProvider;
    this.entitlementUseCaseProvider = entitlementUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.playerLaunchDataProvider = playerLaunchDataProvider;
    this.bottomClickStateProvider = bottomClickStateProvider;
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.accountInfoUpdateUseCaseProvider = accountInfoUpdateUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  /**
   * Calls the fifteen providers left to right in the order written. If one throws, the providers
   * after it are not called and no view model is created. Repeated calls repeat every lookup and
   * return distinct view models.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(queuePageUseCaseProvider.get(), deleteFromContinueWatchingUseCaseProvider.get(), getContinueWatchingUseCaseProvider.get(), showDetailUseCaseProvider.get(), entitlementUseCaseProvider.get(), profileUseCaseProvider.get(), trtAnalyticsProvider.get(), playerLaunchDataProvider.get(), bottomClickStateProvider.get(), accountInfoUseCaseProvider.get(), accountInfoUpdateUseCaseProvider.get(), authUseCaseProvider.get(), getMenuUseCaseProvider.get(), configUseCaseProvider.get(), userSettingsProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter list and order.
   */
  public static HomeViewModel_Factory create(Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<DeleteFromContinueWatchingUseCase> deleteFromContinueWatchingUseCaseProvider,
      Provider<GetContinueWatchingUseCase> getContinueWatchingUseCaseProvider,
      Provider<GetShowPageUseCase> showDetailUseCaseProvider,
      Provider<PlayContentUseCase> entitlementUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<MutableState<BottomNavClickState>> bottomClickStateProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<AccountInfoUpdateUseCase> accountInfoUpdateUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<UserSettings> userSettingsProvider) {
    return new HomeViewModel_Factory(queuePageUseCaseProvider, deleteFromContinueWatchingUseCaseProvider, getContinueWatchingUseCaseProvider, showDetailUseCaseProvider, entitlementUseCaseProvider, profileUseCaseProvider, trtAnalyticsProvider, playerLaunchDataProvider, bottomClickStateProvider, accountInfoUseCaseProvider, accountInfoUpdateUseCaseProvider, authUseCaseProvider, getMenuUseCaseProvider, configUseCaseProvider, userSettingsProvider);
  }

  /**
   * Direct construction from resolved values, with no provider lookups. All fifteen parameter
   * types differ, so a swapped argument fails to compile. Adding or moving a HomeViewModel
   * constructor parameter still needs matching edits here, in get(), in create and in the
   * constructor.
   */
  public static HomeViewModel newInstance(QueuePageUseCase queuePageUseCase,
      DeleteFromContinueWatchingUseCase deleteFromContinueWatchingUseCase,
      GetContinueWatchingUseCase getContinueWatchingUseCase, GetShowPageUseCase showDetailUseCase,
      PlayContentUseCase entitlementUseCase, ProfileUseCase profileUseCase,
      TrtAnalytics trtAnalytics, PlayerLaunchData playerLaunchData,
      MutableState<BottomNavClickState> bottomClickState,
      AccountInfoUseCase accountInfoUseCase,
      AccountInfoUpdateUseCase accountInfoUpdateUseCase, AuthUseCase authUseCase,
      GetMenuUseCase getMenuUseCase, ConfigUseCase configUseCase, UserSettings userSettings) {
    return new HomeViewModel(queuePageUseCase, deleteFromContinueWatchingUseCase, getContinueWatchingUseCase, showDetailUseCase, entitlementUseCase, profileUseCase, trtAnalytics, playerLaunchData, bottomClickState, accountInfoUseCase, accountInfoUpdateUseCase, authUseCase, getMenuUseCase, configUseCase, userSettings);
  }
}
