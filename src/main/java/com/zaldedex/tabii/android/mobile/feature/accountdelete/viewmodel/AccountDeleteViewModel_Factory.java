/*
 * Supplies AccountDeleteViewModel instances through Dagger's Factory interface. Six providers, one
 * per constructor argument, are kept from construction; get resolves each of them and hands the
 * values to newInstance, which calls the view model constructor. The static create and newInstance
 * let callers build the factory, or the view model itself, without going through get.
 */
package com.zaldedex.tabii.android.mobile.feature.accountdelete.viewmodel;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.data.AuthLocalData;
import com.zaldedex.tabii.domain.interactor.AccountDeleteInfoUseCase;
import com.zaldedex.tabii.domain.interactor.AccountDeleteUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeleteViewModel_Factory implements Factory<AccountDeleteViewModel> {
  /**
   * Each field holds a provider rather than a value, so its dependency is only resolved when get
   * runs.
   */
  private final Provider<AccountDeleteInfoUseCase> accountDeleteInfoUseCaseProvider;

  private final Provider<AccountDeleteUseCase> accountDeleteUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<TrtAnalytics> analyticsProvider;

  private final Provider<AuthLocalData> localDataProvider;

  public AccountDeleteViewModel_Factory(
      Provider<AccountDeleteInfoUseCase> accountDeleteInfoUseCaseProvider,
      Provider<AccountDeleteUseCase> accountDeleteUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider, Provider<TrtAnalytics> analyticsProvider,
      Provider<AuthLocalData> localDataProvider) {
    this.accountDeleteInfoUseCaseProvider = accountDeleteInfoUseCaseProvider;
    this.accountDeleteUseCaseProvider = accountDeleteUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public AccountDeleteViewModel get() {
    // All six providers are asked on each call, in constructor argument order, so every get builds
    // a new view model from whatever each provider returns at that moment.
    return newInstance(accountDeleteInfoUseCaseProvider.get(), accountDeleteUseCaseProvider.get(), configUseCaseProvider.get(), profileUseCaseProvider.get(), analyticsProvider.get(), localDataProvider.get());
  }

  public static AccountDeleteViewModel_Factory create(
      Provider<AccountDeleteInfoUseCase> accountDeleteInfoUseCaseProvider,
      Provider<AccountDeleteUseCase> accountDeleteUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider, Provider<TrtAnalytics> analyticsProvider,
      Provider<AuthLocalData> localDataProvider) {
    // Keeps the six providers as given; none of them is resolved until get is called.
    return new AccountDeleteViewModel_Factory(accountDeleteInfoUseCaseProvider, accountDeleteUseCaseProvider, configUseCaseProvider, profileUseCaseProvider, analyticsProvider, localDataProvider);
  }

  public static AccountDeleteViewModel newInstance(
      AccountDeleteInfoUseCase accountDeleteInfoUseCase,
      AccountDeleteUseCase accountDeleteUseCase, ConfigUseCase configUseCase,
      ProfileUseCase profileUseCase, TrtAnalytics analytics, AuthLocalData localData) {
    // Takes already resolved values, so the caller, not this factory, decides where each
    // dependency comes from; the parameter order mirrors the AccountDeleteViewModel constructor.
    return new AccountDeleteViewModel(accountDeleteInfoUseCase, accountDeleteUseCase, configUseCase, profileUseCase, analytics, localData);
  }
}
