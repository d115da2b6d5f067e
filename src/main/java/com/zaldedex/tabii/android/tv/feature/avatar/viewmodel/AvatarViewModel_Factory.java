/*
 * Builds AvatarViewModel instances for Dagger from eight Providers kept in final fields. The
 * constructor or the static create only stores them. Each get call pulls one value from every
 * provider and passes them, in constructor order, to newInstance, which calls the AvatarViewModel
 * constructor directly. One of the inputs is a MutableState of MeInfo, so whether view models see
 * the same account state depends on how that provider is bound.
 */
package com.zaldedex.tabii.android.tv.feature.avatar.viewmodel;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.AvatarUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarViewModel_Factory implements Factory<AvatarViewModel> {
  /**
   * The account info arrives as a MutableState holder rather than a plain MeInfo. Whatever that
   * provider returns is passed on as is.
   */
  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  private final Provider<AvatarUseCase> avatarUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Only assigns the providers; none is called here. The order must match create and newInstance,
   * since the arguments are positional.
   */
  public AvatarViewModel_Factory(Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<AvatarUseCase> avatarUseCaseProvider, Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.avatarUseCaseProvider = avatarUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public AvatarViewModel get() {
    // Calls all eight providers on each invocation and returns a new view model every time. An
    // exception from any provider aborts construction.
    return newInstance(accountInfoProvider.get(), avatarUseCaseProvider.get(), dataProfileProvider.get(), trtAnalyticsProvider.get(), getMenuUseCaseProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), userSettingsProvider.get());
  }

  /**
   * Same effect as the constructor: wraps the given providers in a new factory.
   */
  public static AvatarViewModel_Factory create(
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<AvatarUseCase> avatarUseCaseProvider, Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new AvatarViewModel_Factory(accountInfoProvider, avatarUseCaseProvider, dataProfileProvider, trtAnalyticsProvider, getMenuUseCaseProvider, authUseCaseProvider, queuePageUseCaseProvider, userSettingsProvider);
  }

  /**
   * Constructs the view model from resolved values and skips the providers. get uses this path
   * too, so both build identically.
   */
  public static AvatarViewModel newInstance(MutableState<MeInfo> accountInfo,
      AvatarUseCase avatarUseCase, DataProfile dataProfile, TrtAnalytics trtAnalytics,
      GetMenuUseCase getMenuUseCase, AuthUseCase authUseCase, QueuePageUseCase queuePageUseCase,
      UserSettings userSettings) {
    return new AvatarViewModel(accountInfo, avatarUseCase, dataProfile, trtAnalytics, getMenuUseCase, authUseCase, queuePageUseCase, userSettings);
  }
}
