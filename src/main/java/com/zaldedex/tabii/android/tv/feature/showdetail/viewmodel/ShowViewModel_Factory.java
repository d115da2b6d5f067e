/*
 * Builds ShowViewModel instances for the Dagger graph from fourteen providers, one for each
 * constructor argument. The constructor and create only store the providers and call none of them.
 * Each later get() asks every provider for a value, in the order of the ShowViewModel
 * constructor's parameters, and passes the values to newInstance. newInstance can also be called
 * directly with objects already in hand, which skips the providers. Whether repeated get() calls
 * share an argument, such as the account info state, depends on how each provider is bound, not on
 * this class.
 */
package com.zaldedex.tabii.android.tv.feature.showdetail.viewmodel;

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
import com.zaldedex.tabii.domain.interactor.mystuff.AddToWatchListUseCase;
import com.zaldedex.tabii.domain.interactor.mystuff.DeleteWatchFromListUseCase;
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowViewModel_Factory implements Factory<ShowViewModel> {
  // Kept as providers rather than values, so nothing is resolved until get() runs.
  private final Provider<GetShowPageUseCase> getShowPageUseCaseProvider;

  private final Provider<AddToWatchListUseCase> addToWatchListUseCaseProvider;

  private final Provider<DeleteWatchFromListUseCase> deleteWatchFromListUseCaseProvider;

  // Supplies the PlayContentUseCase that newInstance receives under the parameter name
  // entitlementUseCase.
  private final Provider<PlayContentUseCase> entitlementUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<PlayerLaunchData> playerLaunchDataProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  // Yields a Compose MutableState wrapping MeInfo, so the view model receives a state holder
  // rather than a bare MeInfo value.
  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  // Parameter order here has to stay aligned with create and newInstance, because all three pass
  // their arguments on by position.
  public ShowViewModel_Factory(Provider<GetShowPageUseCase> getShowPageUseCaseProvider,
      Provider<AddToWatchListUseCase> addToWatchListUseCaseProvider,
      Provider<DeleteWatchFromListUseCase> deleteWatchFromListUseCaseProvider,
      Provider<PlayContentUseCase> entitlementUseCaseProvider,
      Provider<DataProfile> dataProfileProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    // The assignments mirror the parameter list one to one, and none of the providers is called at
    // this point.
    this.getShowPageUseCaseProvider = getShowPageUseCaseProvider;
    this.addToWatchListUseCaseProvider = addToWatchListUseCaseProvider;
    this.deleteWatchFromListUseCaseProvider = deleteWatchFromListUseCaseProvider;
    this.entitlementUseCaseProvider = entitlementUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.playerLaunchDataProvider = playerLaunchDataProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ShowViewModel get() {
    // Every call asks each provider again; if any provider throws, the exception propagates and no
    // ShowViewModel is returned.
    return newInstance(getShowPageUseCaseProvider.get(), addToWatchListUseCaseProvider.get(), deleteWatchFromListUseCaseProvider.get(), entitlementUseCaseProvider.get(), dataProfileProvider.get(), playerLaunchDataProvider.get(), trtAnalyticsProvider.get(), accountInfoProvider.get(), getMeUseCaseProvider.get(), configUseCaseProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  // Static equivalent of the constructor that builds the factory from the same fourteen providers.
  public static ShowViewModel_Factory create(
      Provider<GetShowPageUseCase> getShowPageUseCaseProvider,
      Provider<AddToWatchListUseCase> addToWatchListUseCaseProvider,
      Provider<DeleteWatchFromListUseCase> deleteWatchFromListUseCaseProvider,
      Provider<PlayContentUseCase> entitlementUseCaseProvider,
      Provider<DataProfile> dataProfileProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new ShowViewModel_Factory(getShowPageUseCaseProvider, addToWatchListUseCaseProvider, deleteWatchFromListUseCaseProvider, entitlementUseCaseProvider, dataProfileProvider, playerLaunchDataProvider, trtAnalyticsProvider, accountInfoProvider, getMeUseCaseProvider, configUseCaseProvider, authUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  // Needs no providers and passes its arguments straight to the ShowViewModel constructor in the
  // same order, so a view model can be built from objects already in hand.
  public static ShowViewModel newInstance(GetShowPageUseCase getShowPageUseCase,
      AddToWatchListUseCase addToWatchListUseCase,
      DeleteWatchFromListUseCase deleteWatchFromListUseCase,
      PlayContentUseCase entitlementUseCase, DataProfile dataProfile,
      PlayerLaunchData playerLaunchData, TrtAnalytics trtAnalytics,
      MutableState<MeInfo> accountInfo, GetMeUseCase getMeUseCase,
      ConfigUseCase configUseCase, AuthUseCase authUseCase, QueuePageUseCase queuePageUseCase,
      GetMenuUseCase getMenuUseCase, UserSettings userSettings) {
    return new ShowViewModel(getShowPageUseCase, addToWatchListUseCase, deleteWatchFromListUseCase, entitlementUseCase, dataProfile, playerLaunchData, trtAnalytics, accountInfo, getMeUseCase, configUseCase, authUseCase, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
