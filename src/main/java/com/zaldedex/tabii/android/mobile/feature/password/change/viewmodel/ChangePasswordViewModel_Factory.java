/*
 * Creates ChangePasswordViewModel for Dagger from six providers. The constructor and create only
 * keep them, and each get call resolves all six in order and passes the values to newInstance,
 * which invokes the view model's constructor, so every get returns a fresh instance.
 */
package com.zaldedex.tabii.android.mobile.feature.password.change.viewmodel;

import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.PasswordUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<PasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public ChangePasswordViewModel_Factory(
      Provider<PasswordUseCase> changePasswordUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<UserSettings> userSettingsProvider) {
    // Only references are saved here; a provider that cannot produce its value fails later, inside
    // get, not at factory construction.
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Arguments are evaluated left to right, so the password provider is asked first and user
    // settings last; the order must mirror newInstance, and because all six types differ a swap is
    // caught at compile time.
    return newInstance(changePasswordUseCaseProvider.get(), authUseCaseProvider.get(), configUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<PasswordUseCase> changePasswordUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    // Equivalent to the constructor: returns a new factory holding the six providers in the given
    // order.
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider, authUseCaseProvider, configUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  public static ChangePasswordViewModel newInstance(PasswordUseCase changePasswordUseCase,
      AuthUseCase authUseCase, ConfigUseCase configUseCase, QueuePageUseCase queuePageUseCase,
      GetMenuUseCase getMenuUseCase, UserSettings userSettings) {
    // Builds the view model from ready values, bypassing providers entirely.
    return new ChangePasswordViewModel(changePasswordUseCase, authUseCase, configUseCase, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
