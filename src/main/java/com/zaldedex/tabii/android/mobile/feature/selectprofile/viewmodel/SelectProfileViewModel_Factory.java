/*
 * Builds SelectProfileViewModel instances for Dagger from ten providers, one per constructor
 * dependency, and resolves none of them until an instance is requested. The providers are captured
 * once through create or the constructor. Each get() then reads all ten and passes the results
 * through newInstance to the SelectProfileViewModel constructor. newInstance accepts plain
 * objects, so a view model can also be built directly from dependencies already in hand.
 */
package com.zaldedex.tabii.android.mobile.feature.selectprofile.viewmodel;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.deeplink.DeeplinkData;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.account.AccountInfo;
import com.zaldedex.tabii.domain.interactor.AccountInfoUseCase;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.SmartTvLoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectProfileViewModel_Factory implements Factory<SelectProfileViewModel> {
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * DeeplinkData is handled like the other dependencies: it is read from its provider at each
   * get() rather than fixed when the factory is built.
   */
  private final Provider<DeeplinkData> deeplinkDataProvider;

  private final Provider<SmartTvLoginUseCase> smartTvLoginUseCaseProvider;

  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  /**
   * Yields a Compose MutableState holder for AccountInfo. The view model gets the holder reference
   * itself, so it reads and writes through it rather than holding a copy.
   */
  private final Provider<MutableState<AccountInfo>> accountInfoProvider;

  /**
   * Only assigns the ten providers; nothing is resolved or null-checked, so a null provider
   * surfaces as a NullPointerException on the first get().
   */
  public SelectProfileViewModel_Factory(Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<UserSettings> userSettingsProvider, Provider<DeeplinkData> deeplinkDataProvider,
      Provider<SmartTvLoginUseCase> smartTvLoginUseCaseProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<MutableState<AccountInfo>> accountInfoProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
    this.smartTvLoginUseCaseProvider = smartTvLoginUseCaseProvider;
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  @Override
  public SelectProfileViewModel get() {
    // Each call constructs a new SelectProfileViewModel, with arguments in constructor order:
    // profile, auth, config, menu, queue page, user settings, deeplink data, smart TV login,
    // account info use case, then account state. Since all ten types differ, a misordered call
    // would not compile.
    return newInstance(profileUseCaseProvider.get(), authUseCaseProvider.get(), configUseCaseProvider.get(), getMenuUseCaseProvider.get(), queuePageUseCaseProvider.get(), userSettingsProvider.get(), deeplinkDataProvider.get(), smartTvLoginUseCaseProvider.get(), accountInfoUseCaseProvider.get(), accountInfoProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same ten providers in the same order.
   */
  public static SelectProfileViewModel_Factory create(Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<UserSettings> userSettingsProvider, Provider<DeeplinkData> deeplinkDataProvider,
      Provider<SmartTvLoginUseCase> smartTvLoginUseCaseProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<MutableState<AccountInfo>> accountInfoProvider) {
    return new SelectProfileViewModel_Factory(profileUseCaseProvider, authUseCaseProvider, configUseCaseProvider, getMenuUseCaseProvider, queuePageUseCaseProvider, userSettingsProvider, deeplinkDataProvider, smartTvLoginUseCaseProvider, accountInfoUseCaseProvider, accountInfoProvider);
  }

  /**
   * Passes already resolved dependencies straight to the constructor with no provider lookup.
   */
  public static SelectProfileViewModel newInstance(ProfileUseCase profileUseCase,
      AuthUseCase authUseCase, ConfigUseCase configUseCase, GetMenuUseCase getMenuUseCase,
      QueuePageUseCase queuePageUseCase, UserSettings userSettings, DeeplinkData deeplinkData,
      SmartTvLoginUseCase smartTvLoginUseCase, AccountInfoUseCase accountInfoUseCase,
      MutableState<AccountInfo> accountInfo) {
    return new SelectProfileViewModel(profileUseCase, authUseCase, configUseCase, getMenuUseCase, queuePageUseCase, userSettings, deeplinkData, smartTvLoginUseCase, accountInfoUseCase, accountInfo);
  }
}
