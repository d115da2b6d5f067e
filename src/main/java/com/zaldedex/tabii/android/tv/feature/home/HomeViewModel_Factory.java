/*
 * Creates HomeViewModel instances for Dagger from thirteen Providers, one per constructor
 * dependency. The constructor and the static create method only store the providers. get resolves
 * every provider at call time and hands the values to newInstance, which invokes the HomeViewModel
 * constructor. Because the providers are kept, each get call receives whatever the bindings yield
 * at that moment, fresh or shared. Every parameter type is distinct, so a mismatched order across
 * create, the constructor, get and newInstance fails to compile rather than swapping values.
 */
package com.zaldedex.tabii.android.tv.feature.home;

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
import com.zaldedex.tabii.domain.interactor.GetShowPageUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.continueWatching.GetContinueWatchingUseCase;
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Each field holds a Provider rather than the dependency, so nothing is resolved until get runs.
  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetContinueWatchingUseCase> getContinueWatchingUseCaseProvider;

  // The field is named for show detail but typed as GetShowPageUseCase. That name is used the same
  // way in create, the constructor and newInstance.
  private final Provider<GetShowPageUseCase> showDetailUseCaseProvider;

  // The field is named for entitlement but typed as PlayContentUseCase, and it is passed fifth to
  // the HomeViewModel constructor.
  private final Provider<PlayContentUseCase> entitlementUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  // PlayerLaunchData and the MutableState of MeInfo are injected the same way as the use cases, so
  // the view model gets whichever instance the graph binds for them.
  private final Provider<PlayerLaunchData> playerLaunchDataProvider;

  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  // Last constructor argument; it keeps the same last position in create, get and newInstance.
  private final Provider<UserSettings> userSettingsProvider;

  // Only assigns the providers and never calls get on any of them, so building the factory
  // resolves nothing.
  public HomeViewModel_Factory(Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetContinueWatchingUseCase> getContinueWatchingUseCaseProvider,
      Provider<GetShowPageUseCase> showDetailUseCaseProvider,
      Provider<PlayContentUseCase> entitlementUseCaseProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getContinueWatchingUseCaseProvider = getContinueWatchingUseCaseProvider;
    this.showDetailUseCaseProvider = showDetailUseCaseProvider;
    this.entitlementUseCaseProvider = entitlementUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.playerLaunchDataProvider = playerLaunchDataProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public HomeViewModel get() {
    // Calls all thirteen providers left to right on every invocation. If one throws, the later
    // providers are skipped and no HomeViewModel is created.
    return newInstance(configUseCaseProvider.get(), queuePageUseCaseProvider.get(), getContinueWatchingUseCaseProvider.get(), showDetailUseCaseProvider.get(), entitlementUseCaseProvider.get(), dataProfileProvider.get(), trtAnalyticsProvider.get(), playerLaunchDataProvider.get(), accountInfoProvider.get(), getMeUseCaseProvider.get(), authUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  // Static factory with the same parameters and effect as the public constructor.
  public static HomeViewModel_Factory create(Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetContinueWatchingUseCase> getContinueWatchingUseCaseProvider,
      Provider<GetShowPageUseCase> showDetailUseCaseProvider,
      Provider<PlayContentUseCase> entitlementUseCaseProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new HomeViewModel_Factory(configUseCaseProvider, queuePageUseCaseProvider, getContinueWatchingUseCaseProvider, showDetailUseCaseProvider, entitlementUseCaseProvider, dataProfileProvider, trtAnalyticsProvider, playerLaunchDataProvider, accountInfoProvider, getMeUseCaseProvider, authUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  // Builds a HomeViewModel from values that are already resolved, with no provider involved. Its
  // parameter order matches the HomeViewModel constructor one for one.
  public static HomeViewModel newInstance(ConfigUseCase configUseCase,
      QueuePageUseCase queuePageUseCase, GetContinueWatchingUseCase getContinueWatchingUseCase,
      GetShowPageUseCase showDetailUseCase, PlayContentUseCase entitlementUseCase,
      DataProfile dataProfile, TrtAnalytics trtAnalytics, PlayerLaunchData playerLaunchData,
      MutableState<MeInfo> accountInfo, GetMeUseCase getMeUseCase, AuthUseCase authUseCase,
      GetMenuUseCase getMenuUseCase, UserSettings userSettings) {
    return new HomeViewModel(configUseCase, queuePageUseCase, getContinueWatchingUseCase, showDetailUseCase, entitlementUseCase, dataProfile, trtAnalytics, playerLaunchData, accountInfo, getMeUseCase, authUseCase, getMenuUseCase, userSettings);
  }
}
