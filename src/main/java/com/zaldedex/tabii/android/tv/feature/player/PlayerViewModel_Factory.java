/*
 * Builds a PlayerViewModel from twenty dependencies that Dagger supplies through javax.inject
 * Providers. The constructor and create only store the providers. Nothing is resolved until get()
 * runs. Then get() pulls one value from each provider in a fixed order and hands them all to
 * newInstance, which calls the PlayerViewModel constructor with the same argument order. The
 * providers are the only state the factory holds, and they never change after construction, so
 * get() can be called any number of times.
 */
package com.zaldedex.tabii.android.tv.feature.player;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMeUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.PageInfoUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.continueWatching.AddContinueWatchingUseCase;
import com.zaldedex.tabii.domain.interactor.player.ChannelBroadcastUseCase;
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase;
import com.zaldedex.tabii.domain.interactor.playerLanguage.PlayerLanguageUseCase;
import com.zaldedex.tabii.domain.interactor.watchingDevice.WatchingDeviceUseCase;
import com.zaldedex.tabii.player.usecase.PlayerUseCase;
import com.zaldedex.tabii.player.util.AdsHelper;
import com.zaldedex.tabii.player.util.ChannelListData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds a provider, not a dependency, so building the factory does not create any use
 * case, helper or settings object.
 */
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<AddContinueWatchingUseCase> addContinueWatchingUseCaseProvider;

  private final Provider<PlayerUseCase> playerUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<PlayerLanguageUseCase> playerLanguageUseCaseProvider;

  private final Provider<PlayContentUseCase> playContentUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<PlayerLaunchData> playerLaunchDataProvider;

  /**
   * Typed as a Compose MutableState holder, so the view model receives a holder it can both read
   * and write, not a plain MeInfo value.
   */
  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  private final Provider<PageInfoUseCase> pageInfoUseCaseProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  private final Provider<WatchingDeviceUseCase> watchingDeviceUseCaseProvider;

  private final Provider<ChannelListData> channelListDataProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<ChannelBroadcastUseCase> channelBroadcastUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that fails only shows up
   * later, when get() runs. The parameter order must match create and newInstance.
   */
  public PlayerViewModel_Factory(
      Provider<AddContinueWatchingUseCase> addContinueWatchingUseCaseProvider,
      Provider<PlayerUseCase> playerUseCaseProvider, Provider<DataProfile> dataProfileProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<PlayerLanguageUseCase> playerLanguageUseCaseProvider,
      Provider<PlayContentUseCase> playContentUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider, Provider<AdsHelper> adsHelperProvider,
      Provider<PageInfoUseCase> pageInfoUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<WatchingDeviceUseCase> watchingDeviceUseCaseProvider,
      Provider<ChannelListData> channelListDataProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<UserSettings> userSettingsProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<ChannelBroadcastUseCase> channelBroadcastUseCaseProvider) {
    this.addContinueWatchingUseCaseProvider = addContinueWatchingUseCaseProvider;
    this.playerUseCaseProvider = playerUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.playerLanguageUseCaseProvider = playerLanguageUseCaseProvider;
    this.playContentUseCaseProvider = playContentUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.playerLaunchDataProvider = playerLaunchDataProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.adsHelperProvider = adsHelperProvider;
    this.pageInfoUseCaseProvider = pageInfoUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.watchingDeviceUseCaseProvider = watchingDeviceUseCaseProvider;
    this.channelListDataProvider = channelListDataProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.channelBroadcastUseCaseProvider = channelBroadcastUseCaseProvider;
  }

  /**
   * Each call builds a new PlayerViewModel. Whether its dependencies are new or shared depends on
   * how each provider is bound, not on this class.
   */
  @Override
  public PlayerViewModel get() {
    // Calls the providers left to right, once each per call. For example, two get() calls mean 40
    // provider calls and two separate view models. If one provider throws, the providers after it
    // are never called and no view model is built.
    return newInstance(addContinueWatchingUseCaseProvider.get(), playerUseCaseProvider.get(), dataProfileProvider.get(), profileUseCaseProvider.get(), playerLanguageUseCaseProvider.get(), playContentUseCaseProvider.get(), configUseCaseProvider.get(), playerLaunchDataProvider.get(), accountInfoProvider.get(), adsHelperProvider.get(), pageInfoUseCaseProvider.get(), trtAnalyticsProvider.get(), watchingDeviceUseCaseProvider.get(), channelListDataProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get(), getMeUseCaseProvider.get(), channelBroadcastUseCaseProvider.get());
  }

  /**
   * Static shortcut for the constructor. It holds no cache, so every call returns a new factory
   * around the given providers.
   */
  public static PlayerViewModel_Factory create(
      Provider<AddContinueWatchingUseCase> addContinueWatchingUseCaseProvider,
      Provider<PlayerUseCase> playerUseCaseProvider, Provider<DataProfile> dataProfileProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<PlayerLanguageUseCase> playerLanguageUseCaseProvider,
      Provider<PlayContentUseCase> playContentUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider, Provider<AdsHelper> adsHelperProvider,
      Provider<PageInfoUseCase> pageInfoUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<WatchingDeviceUseCase> watchingDeviceUseCaseProvider,
      Provider<ChannelListData> channelListDataProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<UserSettings> userSettingsProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<ChannelBroadcastUseCase> channelBroadcastUseCaseProvider) {
    return new PlayerViewModel_Factory(addContinueWatchingUseCaseProvider, playerUseCaseProvider, dataProfileProvider, profileUseCaseProvider, playerLanguageUseCaseProvider, playContentUseCaseProvider, configUseCaseProvider, playerLaunchDataProvider, accountInfoProvider, adsHelperProvider, pageInfoUseCaseProvider, trtAnalyticsProvider, watchingDeviceUseCaseProvider, channelListDataProvider, authUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider, getMeUseCaseProvider, channelBroadcastUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no providers involved. The
   * arguments are positional, and all twenty have different declared types, so their order must
   * match the PlayerViewModel constructor.
   */
  public static PlayerViewModel newInstance(
      AddContinueWatchingUseCase addContinueWatchingUseCase, PlayerUseCase playerUseCase,
      DataProfile dataProfile, ProfileUseCase profileUseCase,
      PlayerLanguageUseCase playerLanguageUseCase, PlayContentUseCase playContentUseCase,
      ConfigUseCase configUseCase, PlayerLaunchData playerLaunchData,
      MutableState<MeInfo> accountInfo, AdsHelper adsHelper, PageInfoUseCase pageInfoUseCase,
      TrtAnalytics trtAnalytics, WatchingDeviceUseCase watchingDeviceUseCase,
      ChannelListData channelListData, AuthUseCase authUseCase,
      QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase,
      UserSettings userSettings, GetMeUseCase getMeUseCase,
      ChannelBroadcastUseCase channelBroadcastUseCase) {
    // Passes every argument through unchanged and checks none for null. A null from any provider
    // therefore goes straight into the PlayerViewModel constructor.
    return new PlayerViewModel(addContinueWatchingUseCase, playerUseCase, dataProfile, profileUseCase, playerLanguageUseCase, playContentUseCase, configUseCase, playerLaunchData, accountInfo, adsHelper, pageInfoUseCase, trtAnalytics, watchingDeviceUseCase, channelListData, authUseCase, queuePageUseCase, getMenuUseCase, userSettings, getMeUseCase, channelBroadcastUseCase);
  }
}
