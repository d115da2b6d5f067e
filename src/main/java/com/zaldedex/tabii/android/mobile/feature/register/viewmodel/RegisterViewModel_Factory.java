/*
 * Builds RegisterViewModel instances for Dagger by keeping one Provider per constructor dependency
 * and resolving each only when an instance is asked for. The graph calls create, or the
 * constructor, once with five providers. Each later get() pulls a value from every provider and
 * passes them to newInstance, which calls the RegisterViewModel constructor. newInstance also
 * works on its own with ready objects, bypassing the providers.
 */
package com.zaldedex.tabii.android.mobile.feature.register.viewmodel;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.remote.response.account.AccountInfo;
import com.zaldedex.tabii.domain.interactor.AccountInfoUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.RegisterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  /**
   * Supplies a Compose MutableState holder, not an AccountInfo value, so the view model keeps a
   * reference it reads and writes through rather than a value fixed at build time.
   */
  private final Provider<MutableState<AccountInfo>> accountInfoProvider;

  /**
   * Stores the providers without calling or null-checking them, so a null provider shows up only
   * as a NullPointerException on the first get().
   */
  public RegisterViewModel_Factory(Provider<ConfigUseCase> configUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<MutableState<AccountInfo>> accountInfoProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  @Override
  public RegisterViewModel get() {
    return newInstance(configUseCaseProvider.get(), registerUseCaseProvider.get(), trtAnalyticsProvider.get(), accountInfoUseCaseProvider.get(), accountInfoProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider<ConfigUseCase> configUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<MutableState<AccountInfo>> accountInfoProvider) {
    return new RegisterViewModel_Factory(configUseCaseProvider, registerUseCaseProvider, trtAnalyticsProvider, accountInfoUseCaseProvider, accountInfoProvider);
  }

  public static RegisterViewModel newInstance(ConfigUseCase configUseCase,
      RegisterUseCase registerUseCase, TrtAnalytics trtAnalytics,
      AccountInfoUseCase accountInfoUseCase, MutableState<AccountInfo> accountInfo) {
    return new RegisterViewModel(configUseCase, registerUseCase, trtAnalytics, accountInfoUseCase, accountInfo);
  }
}
