/*
 * Builds SeeAllViewModel instances for Dagger from seven Providers held since construction. Each
 * get() call takes one value from every Provider, in the constructor's parameter order, and passes
 * them to newInstance. The static create wraps the constructor for callers that only hold
 * Providers. newInstance builds the view model directly from ready values. Nothing is cached, so
 * every get() returns a new SeeAllViewModel, and whether its dependencies are shared depends on
 * how each Provider scopes its value.
 */
package com.zaldedex.tabii.android.tv.feature.seeall.viewmodel;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMeUseCase;
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeeAllViewModel_Factory implements Factory<SeeAllViewModel> {
  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  // Supplies the PlayContentUseCase that goes into the third SeeAllViewModel constructor slot.
  private final Provider<PlayContentUseCase> entitlementUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  // Supplies a Compose MutableState holding MeInfo rather than a plain MeInfo, so the view model
  // gets a holder whose value can change after construction.
  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  private final Provider<PlayerLaunchData> playerLaunchDataProvider;

  public SeeAllViewModel_Factory(Provider<ConfigUseCase> configUseCaseProvider,
      Provider<DataProfile> dataProfileProvider,
      Provider<PlayContentUseCase> entitlementUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider, Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.entitlementUseCaseProvider = entitlementUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.playerLaunchDataProvider = playerLaunchDataProvider;
  }

  @Override
  public SeeAllViewModel get() {
    // Every Provider.get() runs on each call, left to right; if one throws, creation stops before
    // newInstance runs.
    return newInstance(configUseCaseProvider.get(), dataProfileProvider.get(), entitlementUseCaseProvider.get(), getMeUseCaseProvider.get(), trtAnalyticsProvider.get(), accountInfoProvider.get(), playerLaunchDataProvider.get());
  }

  public static SeeAllViewModel_Factory create(Provider<ConfigUseCase> configUseCaseProvider,
      Provider<DataProfile> dataProfileProvider,
      Provider<PlayContentUseCase> entitlementUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider, Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider) {
    return new SeeAllViewModel_Factory(configUseCaseProvider, dataProfileProvider, entitlementUseCaseProvider, getMeUseCaseProvider, trtAnalyticsProvider, accountInfoProvider, playerLaunchDataProvider);
  }

  public static SeeAllViewModel newInstance(ConfigUseCase configUseCase, DataProfile dataProfile,
      PlayContentUseCase entitlementUseCase, GetMeUseCase getMeUseCase,
      TrtAnalytics trtAnalytics, MutableState<MeInfo> accountInfo,
      PlayerLaunchData playerLaunchData) {
    // Each parameter has a distinct type, so reordering the SeeAllViewModel constructor would fail
    // to compile here rather than silently swap arguments.
    return new SeeAllViewModel(configUseCase, dataProfile, entitlementUseCase, getMeUseCase, trtAnalytics, accountInfo, playerLaunchData);
  }
}
