/*
 * Produces ResetPasswordViewModel for Dagger from seven providers, including one for DeeplinkData
 * alongside the use cases and user settings. Construction and create only retain the providers.
 * get resolves each once, in parameter order, and passes the results to newInstance, which calls
 * the view model's constructor, so each get gives a new view model built from freshly requested
 * dependencies.
 */
package com.zaldedex.tabii.android.mobile.feature.password.reset.viewmodel;

import com.zaldedex.tabii.core.deeplink.DeeplinkData;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.PasswordUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<PasswordUseCase> passwordUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  /**
   * Read from its provider on each get, so each view model receives whatever DeeplinkData the
   * provider returns at that moment.
   */
  private final Provider<DeeplinkData> deeplinkDataProvider;

  public ResetPasswordViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<PasswordUseCase> passwordUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.passwordUseCaseProvider = passwordUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Left-to-right evaluation queries auth first and deep link data last; the order has to line
    // up with newInstance's parameters, and distinct types make a mismatch a compile error.
    return newInstance(authUseCaseProvider.get(), configUseCaseProvider.get(), passwordUseCaseProvider.get(), userSettingsProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), deeplinkDataProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<PasswordUseCase> passwordUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    // Returns a new factory wrapping the seven providers, exactly as the constructor would.
    return new ResetPasswordViewModel_Factory(authUseCaseProvider, configUseCaseProvider, passwordUseCaseProvider, userSettingsProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, deeplinkDataProvider);
  }

  public static ResetPasswordViewModel newInstance(AuthUseCase authUseCase,
      ConfigUseCase configUseCase, PasswordUseCase passwordUseCase, UserSettings userSettings,
      QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase,
      DeeplinkData deeplinkData) {
    // Builds the view model straight from resolved values without touching any provider.
    return new ResetPasswordViewModel(authUseCase, configUseCase, passwordUseCase, userSettings, queuePageUseCase, getMenuUseCase, deeplinkData);
  }
}
