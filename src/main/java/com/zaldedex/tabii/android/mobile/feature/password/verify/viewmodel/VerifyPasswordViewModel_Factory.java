/*
 * Builds VerifyPasswordViewModel for Dagger. The constructor and create only keep the two
 * providers. Each get() reads a config use case and a verify-password use case from them and hands
 * both to newInstance, which calls the ViewModel constructor.
 */
package com.zaldedex.tabii.android.mobile.feature.password.verify.viewmodel;

import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.VerifyPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPasswordViewModel_Factory implements Factory<VerifyPasswordViewModel> {
  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<VerifyPasswordUseCase> verifyPasswordUseCaseProvider;

  public VerifyPasswordViewModel_Factory(Provider<ConfigUseCase> configUseCaseProvider,
      Provider<VerifyPasswordUseCase> verifyPasswordUseCaseProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
    this.verifyPasswordUseCaseProvider = verifyPasswordUseCaseProvider;
  }

  @Override
  public VerifyPasswordViewModel get() {
    // Every call yields a new ViewModel. Java reads the providers left to right, config first,
    // matching the constructor's parameter order.
    return newInstance(configUseCaseProvider.get(), verifyPasswordUseCaseProvider.get());
  }

  public static VerifyPasswordViewModel_Factory create(
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<VerifyPasswordUseCase> verifyPasswordUseCaseProvider) {
    return new VerifyPasswordViewModel_Factory(configUseCaseProvider, verifyPasswordUseCaseProvider);
  }

  /**
   * Uses use cases that are already built and touches no provider.
   */
  public static VerifyPasswordViewModel newInstance(ConfigUseCase configUseCase,
      VerifyPasswordUseCase verifyPasswordUseCase) {
    return new VerifyPasswordViewModel(configUseCase, verifyPasswordUseCase);
  }
}
