/*
 * Builds ProfileLanguageViewModel instances by pulling each of eight dependencies from its own
 * Provider and passing them to the view model's constructor. A caller can use create to wrap the
 * providers once and then call get for each new view model. It can also skip the providers and
 * call newInstance with values it already has. Both paths end in newInstance, so the constructor
 * argument order is fixed in that one place.
 */
package com.zaldedex.tabii.android.tv.feature.settings.profilelanguage.viewmodel;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLanguageViewModel_Factory implements Factory<ProfileLanguageViewModel> {
  /**
   * Providers are kept instead of resolved values, so every get asks them again; whether the same
   * object comes back depends on how each binding is scoped.
   */
  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  /**
   * Hands the view model a Compose MutableState that holds the MeInfo, which the view model can
   * read and replace, not a fixed MeInfo value.
   */
  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  /**
   * Only stores the providers; none of them is resolved until get is called.
   */
  public ProfileLanguageViewModel_Factory(Provider<DataProfile> dataProfileProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<UserSettings> userSettingsProvider, Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.dataProfileProvider = dataProfileProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public ProfileLanguageViewModel get() {
    return newInstance(dataProfileProvider.get(), profileUseCaseProvider.get(), userSettingsProvider.get(), trtAnalyticsProvider.get(), accountInfoProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get());
  }

  /**
   * Same as the constructor: wraps the eight providers without resolving any of them.
   */
  public static ProfileLanguageViewModel_Factory create(Provider<DataProfile> dataProfileProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<UserSettings> userSettingsProvider, Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new ProfileLanguageViewModel_Factory(dataProfileProvider, profileUseCaseProvider, userSettingsProvider, trtAnalyticsProvider, accountInfoProvider, authUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider);
  }

  /**
   * Forwards the values to the constructor in the same order. Adding or reordering a constructor
   * parameter means matching changes here, in get and in create.
   */
  public static ProfileLanguageViewModel newInstance(DataProfile dataProfile,
      ProfileUseCase profileUseCase, UserSettings userSettings, TrtAnalytics trtAnalytics,
      MutableState<MeInfo> accountInfo, AuthUseCase authUseCase,
      QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase) {
    return new ProfileLanguageViewModel(dataProfile, profileUseCase, userSettings, trtAnalytics, accountInfo, authUseCase, queuePageUseCase, getMenuUseCase);
  }
}
