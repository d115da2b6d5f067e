/*
 * Dagger Factory that builds a TVGuideViewModel from eleven providers. The constructor and create
 * only store the providers. Each call to get() asks every provider once, in a fixed order, and
 * passes the results to newInstance, which calls the view model's constructor. Each get()
 * therefore returns a new view model. Whether its dependencies are fresh or shared depends on how
 * each provider is bound elsewhere.
 */
package com.zaldedex.tabii.android.tv.feature.tvguide.viewmodel;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMeUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase;
import com.zaldedex.tabii.domain.interactor.player.TvGuideUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TVGuideViewModel_Factory implements Factory<TVGuideViewModel> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  // The name differs from its type: this holds the PlayContentUseCase provider, which fills the
  // fourth constructor argument.
  private final Provider<PlayContentUseCase> entitlementUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<PlayerLaunchData> playerLaunchDataProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<TvGuideUseCase> tvGuideUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  // Only stores the providers; no dependency is resolved until get() is called.
  public TVGuideViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<DataProfile> dataProfileProvider,
      Provider<PlayContentUseCase> entitlementUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<TvGuideUseCase> tvGuideUseCaseProvider,
      Provider<UserSettings> userSettingsProvider, Provider<TrtAnalytics> trtAnalyticsProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.entitlementUseCaseProvider = entitlementUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.playerLaunchDataProvider = playerLaunchDataProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.tvGuideUseCaseProvider = tvGuideUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
  }

  @Override
  public TVGuideViewModel get() {
    // The argument order must match newInstance's parameters. All eleven types are distinct, so a
    // misordered argument fails to compile rather than silently going to the wrong parameter.
    return newInstance(authUseCaseProvider.get(), configUseCaseProvider.get(), dataProfileProvider.get(), entitlementUseCaseProvider.get(), getMenuUseCaseProvider.get(), getMeUseCaseProvider.get(), playerLaunchDataProvider.get(), queuePageUseCaseProvider.get(), tvGuideUseCaseProvider.get(), userSettingsProvider.get(), trtAnalyticsProvider.get());
  }

  // Static equivalent of the constructor that takes the same providers in the same order.
  public static TVGuideViewModel_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<DataProfile> dataProfileProvider,
      Provider<PlayContentUseCase> entitlementUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<TvGuideUseCase> tvGuideUseCaseProvider,
      Provider<UserSettings> userSettingsProvider, Provider<TrtAnalytics> trtAnalyticsProvider) {
    return new TVGuideViewModel_Factory(authUseCaseProvider, configUseCaseProvider, dataProfileProvider, entitlementUseCaseProvider, getMenuUseCaseProvider, getMeUseCaseProvider, playerLaunchDataProvider, queuePageUseCaseProvider, tvGuideUseCaseProvider, userSettingsProvider, trtAnalyticsProvider);
  }

  // Lets callers pass ready instances directly and skip the providers. It does no null checks and
  // forwards each value unchanged.
  public static TVGuideViewModel newInstance(AuthUseCase authUseCase,
      ConfigUseCase configUseCase, DataProfile dataProfile,
      PlayContentUseCase entitlementUseCase, GetMenuUseCase getMenuUseCase,
      GetMeUseCase getMeUseCase, PlayerLaunchData playerLaunchData,
      QueuePageUseCase queuePageUseCase, TvGuideUseCase tvGuideUseCase,
      UserSettings userSettings, TrtAnalytics trtAnalytics) {
    return new TVGuideViewModel(authUseCase, configUseCase, dataProfile, entitlementUseCase, getMenuUseCase, getMeUseCase, playerLaunchData, queuePageUseCase, tvGuideUseCase, userSettings, trtAnalytics);
  }
}
