/*
 * Builds ShowPageDetailViewModel objects for Dagger injection from thirteen Providers. The
 * constructor stores them. Each get() call resolves every provider once, in a fixed order, and
 * passes the results to newInstance, which calls the view model constructor. Besides the use
 * cases, the factory also supplies PlayerLaunchData, a MutableLiveData<ConnectionInfo> for network
 * state, and the SavedStateHandle.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.core.connection.ConnectionInfo;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.GetShowPageUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.mystuff.AddToWatchListUseCase;
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory lets the graph use this object as a
 * Provider<ShowPageDetailViewModel>. Each get() returns a new instance, because newInstance always
 * constructs one.
 */
public final class ShowPageDetailViewModel_Factory implements Factory<ShowPageDetailViewModel> {
  /**
   * Each field is final and set once in the constructor. Values are resolved only when get() runs,
   * never when the factory itself is built.
   */
  private final Provider<GetShowPageUseCase> getShowPageUseCaseProvider;

  private final Provider<AddToWatchListUseCase> addToWatchListUseCaseProvider;

  /**
   * The field name says entitlement, but the type is PlayContentUseCase. It is passed by position,
   * in third place, through the constructor, create, get and newInstance, so a rename must keep
   * that position.
   */
  private final Provider<PlayContentUseCase> entitlementUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  private final Provider<PlayerLaunchData> playerLaunchDataProvider;

  /**
   * The view model receives a MutableLiveData, so it gets an object it can both observe and write
   * to. Whether that object is shared with other consumers depends on how this Provider is bound,
   * not on this class.
   */
  private final Provider<MutableLiveData<ConnectionInfo>> networkStateProvider;

  /**
   * In this factory SavedStateHandle sits in the middle of every parameter list, between
   * networkState and authUseCase. It is not last, so any new parameter must go into the same slot
   * in all four lists.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Assigns the providers without checking them. A null provider fails only when get() calls it,
   * not here.
   */
  public ShowPageDetailViewModel_Factory(Provider<GetShowPageUseCase> getShowPageUseCaseProvider,
      Provider<AddToWatchListUseCase> addToWatchListUseCaseProvider,
      Provider<PlayContentUseCase> entitlementUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<MutableLiveData<ConnectionInfo>> networkStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.getShowPageUseCaseProvider = getShowPageUseCaseProvider;
    this.addToWatchListUseCaseProvider = addToWatchListUseCaseProvider;
    this.entitlementUseCaseProvider = entitlementUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.playerLaunchDataProvider = playerLaunchDataProvider;
    this.networkStateProvider = networkStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ShowPageDetailViewModel get() {
    // Arguments are evaluated left to right, so getShowPageUseCaseProvider is called first and
    // userSettingsProvider last. If one provider throws, the rest are skipped and no view model is
    // built.
    return newInstance(getShowPageUseCaseProvider.get(), addToWatchListUseCaseProvider.get(), entitlementUseCaseProvider.get(), configUseCaseProvider.get(), profileUseCaseProvider.get(), trtAnalyticsProvider.get(), playerLaunchDataProvider.get(), networkStateProvider.get(), savedStateHandleProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  /**
   * Static equivalent of the constructor, in the same order. All thirteen Provider types differ,
   * so misordered arguments are rejected at compile time.
   */
  public static ShowPageDetailViewModel_Factory create(
      Provider<GetShowPageUseCase> getShowPageUseCaseProvider,
      Provider<AddToWatchListUseCase> addToWatchListUseCaseProvider,
      Provider<PlayContentUseCase> entitlementUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<PlayerLaunchData> playerLaunchDataProvider,
      Provider<MutableLiveData<ConnectionInfo>> networkStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new ShowPageDetailViewModel_Factory(getShowPageUseCaseProvider, addToWatchListUseCaseProvider, entitlementUseCaseProvider, configUseCaseProvider, profileUseCaseProvider, trtAnalyticsProvider, playerLaunchDataProvider, networkStateProvider, savedStateHandleProvider, authUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved. get() delegates here,
   * so both creation paths stay identical. The parameter order must mirror
   * ShowPageDetailViewModel's constructor.
   */
  public static ShowPageDetailViewModel newInstance(GetShowPageUseCase getShowPageUseCase,
      AddToWatchListUseCase addToWatchListUseCase, PlayContentUseCase entitlementUseCase,
      ConfigUseCase configUseCase, ProfileUseCase profileUseCase, TrtAnalytics trtAnalytics,
      PlayerLaunchData playerLaunchData, MutableLiveData<ConnectionInfo> networkState,
      SavedStateHandle savedStateHandle, AuthUseCase authUseCase,
      QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase,
      UserSettings userSettings) {
    return new ShowPageDetailViewModel(getShowPageUseCase, addToWatchListUseCase, entitlementUseCase, configUseCase, profileUseCase, trtAnalytics, playerLaunchData, networkState, savedStateHandle, authUseCase, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
