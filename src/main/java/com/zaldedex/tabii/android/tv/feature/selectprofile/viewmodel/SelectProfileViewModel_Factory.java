/*
 * Creates SelectProfileViewModel for Dagger from eleven Providers captured at construction. Each
 * get() asks every Provider for a value in constructor order and hands them to newInstance, so
 * each call builds a fresh view model with whatever scoping each Provider applies. create wraps
 * the constructor for callers that only hold Providers, and newInstance builds the view model
 * directly from ready values. Besides the config, me-info and analytics inputs also used for the
 * see-all view model, it pulls profile, menu, auth, queue-page, user-settings and session
 * dependencies along with the MutableState account holder.
 */
package com.zaldedex.tabii.android.tv.feature.selectprofile.viewmodel;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.SessionInfo;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMeUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectProfileViewModel_Factory implements Factory<SelectProfileViewModel> {
  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  private final Provider<SessionInfo> sessionInfoProvider;

  // A MutableState around MeInfo lets the view model read and replace account info through one
  // holder; whether other view models see the same holder depends on the Provider's binding scope.
  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  public SelectProfileViewModel_Factory(Provider<DataProfile> dataProfileProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<UserSettings> userSettingsProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider, Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<SessionInfo> sessionInfoProvider, Provider<MutableState<MeInfo>> accountInfoProvider) {
    this.dataProfileProvider = dataProfileProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  @Override
  public SelectProfileViewModel get() {
    // All eleven Provider.get() calls run on every request, left to right; one that throws stops
    // creation, and a Provider returning null passes that null through unchecked.
    return newInstance(dataProfileProvider.get(), profileUseCaseProvider.get(), getMenuUseCaseProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), configUseCaseProvider.get(), userSettingsProvider.get(), getMeUseCaseProvider.get(), trtAnalyticsProvider.get(), sessionInfoProvider.get(), accountInfoProvider.get());
  }

  public static SelectProfileViewModel_Factory create(Provider<DataProfile> dataProfileProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<UserSettings> userSettingsProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider, Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<SessionInfo> sessionInfoProvider, Provider<MutableState<MeInfo>> accountInfoProvider) {
    // The factory keeps no state beyond its eleven Providers, so separate create calls with the
    // same Providers give equivalent factories.
    return new SelectProfileViewModel_Factory(dataProfileProvider, profileUseCaseProvider, getMenuUseCaseProvider, authUseCaseProvider, queuePageUseCaseProvider, configUseCaseProvider, userSettingsProvider, getMeUseCaseProvider, trtAnalyticsProvider, sessionInfoProvider, accountInfoProvider);
  }

  public static SelectProfileViewModel newInstance(DataProfile dataProfile,
      ProfileUseCase profileUseCase, GetMenuUseCase getMenuUseCase, AuthUseCase authUseCase,
      QueuePageUseCase queuePageUseCase, ConfigUseCase configUseCase, UserSettings userSettings,
      GetMeUseCase getMeUseCase, TrtAnalytics trtAnalytics, SessionInfo sessionInfo,
      MutableState<MeInfo> accountInfo) {
    // All eleven parameter types differ, so a change to the SelectProfileViewModel constructor's
    // order breaks compilation here instead of swapping values.
    return new SelectProfileViewModel(dataProfile, profileUseCase, getMenuUseCase, authUseCase, queuePageUseCase, configUseCase, userSettings, getMeUseCase, trtAnalytics, sessionInfo, accountInfo);
  }
}
