/*
 * Supplies AccountInfoViewModel instances through Dagger's Factory interface. Eight providers are
 * held from construction; get resolves all of them and passes the results to newInstance, which
 * calls the view model constructor. Besides the use cases, the view model receives a UserSettings
 * value and a Compose MutableState holding AccountInfo, both also taken from providers.
 */
package com.zaldedex.tabii.android.mobile.feature.accountinformation.viewmodel;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.account.AccountInfo;
import com.zaldedex.tabii.domain.interactor.AccountInfoUpdateUseCase;
import com.zaldedex.tabii.domain.interactor.AccountInfoUseCase;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoViewModel_Factory implements Factory<AccountInfoViewModel> {
  /**
   * Each use case field is a provider, so its value is fetched anew on each get call rather than
   * once when the factory is built.
   */
  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<AccountInfoUpdateUseCase> accountInfoUpdateUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  /**
   * UserSettings is taken from the dependency graph in the same way as the use cases, not created
   * by the view model.
   */
  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Provides a Compose MutableState wrapping AccountInfo; whether successive get calls share one
   * state object depends on how that binding is scoped, which this factory does not control.
   */
  private final Provider<MutableState<AccountInfo>> accountInfoProvider;

  public AccountInfoViewModel_Factory(Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<AccountInfoUpdateUseCase> accountInfoUpdateUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<UserSettings> userSettingsProvider,
      Provider<MutableState<AccountInfo>> accountInfoProvider) {
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.accountInfoUpdateUseCaseProvider = accountInfoUpdateUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  @Override
  public AccountInfoViewModel get() {
    // All eight providers are asked on each call, in the same order as the constructor parameters,
    // and a new AccountInfoViewModel is built from the results.
    return newInstance(accountInfoUseCaseProvider.get(), configUseCaseProvider.get(), accountInfoUpdateUseCaseProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get(), accountInfoProvider.get());
  }

  public static AccountInfoViewModel_Factory create(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<AccountInfoUpdateUseCase> accountInfoUpdateUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<UserSettings> userSettingsProvider,
      Provider<MutableState<AccountInfo>> accountInfoProvider) {
    // Stores the providers only; nothing is resolved until get is called.
    return new AccountInfoViewModel_Factory(accountInfoUseCaseProvider, configUseCaseProvider, accountInfoUpdateUseCaseProvider, authUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider, accountInfoProvider);
  }

  public static AccountInfoViewModel newInstance(AccountInfoUseCase accountInfoUseCase,
      ConfigUseCase configUseCase, AccountInfoUpdateUseCase accountInfoUpdateUseCase,
      AuthUseCase authUseCase, QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase,
      UserSettings userSettings, MutableState<AccountInfo> accountInfo) {
    // Builds the view model straight from resolved values, bypassing the providers; the parameter
    // order mirrors the AccountInfoViewModel constructor.
    return new AccountInfoViewModel(accountInfoUseCase, configUseCase, accountInfoUpdateUseCase, authUseCase, queuePageUseCase, getMenuUseCase, userSettings, accountInfo);
  }
}
