/*
 * Builds ForgotPasswordViewModel for Dagger from a Provider of ForgotPasswordUseCase. Each get()
 * pulls a use case from that provider and passes it to the constructor, so each call yields a new
 * view model. The use case passed in is whatever the provider returns.
 */
package com.zaldedex.tabii.android.mobile.feature.password.forgot.viewmodel;

import com.zaldedex.tabii.domain.interactor.ForgotPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(forgotPasswordUseCaseProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    return new ForgotPasswordViewModel_Factory(forgotPasswordUseCaseProvider);
  }

  /**
   * Constructs the view model directly from a use case the caller already has, bypassing the
   * provider. get() also ends up here.
   */
  public static ForgotPasswordViewModel newInstance(ForgotPasswordUseCase forgotPasswordUseCase) {
    return new ForgotPasswordViewModel(forgotPasswordUseCase);
  }
}
