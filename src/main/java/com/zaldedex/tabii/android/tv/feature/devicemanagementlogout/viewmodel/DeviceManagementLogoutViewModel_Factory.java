/*
 * Builds DeviceManagementLogoutViewModel instances for Dagger from four providers. The providers
 * are stored unresolved when the factory is made. Each get call resolves all four in turn and
 * hands them to newInstance, which calls the view model constructor.
 */
package com.zaldedex.tabii.android.tv.feature.devicemanagementlogout.viewmodel;

import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceManagementLogoutViewModel_Factory implements Factory<DeviceManagementLogoutViewModel> {
  /**
   * Held as providers, so lookups wait until get runs.
   */
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  public DeviceManagementLogoutViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
  }

  @Override
  public DeviceManagementLogoutViewModel get() {
    // Every call yields a fresh view model. The argument order here must match newInstance, which
    // lists user settings second, unlike the lobby factory.
    return newInstance(authUseCaseProvider.get(), userSettingsProvider.get(), getMenuUseCaseProvider.get(), queuePageUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static DeviceManagementLogoutViewModel_Factory create(
      Provider<AuthUseCase> authUseCaseProvider, Provider<UserSettings> userSettingsProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider) {
    return new DeviceManagementLogoutViewModel_Factory(authUseCaseProvider, userSettingsProvider, getMenuUseCaseProvider, queuePageUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, bypassing the providers.
   */
  public static DeviceManagementLogoutViewModel newInstance(AuthUseCase authUseCase,
      UserSettings userSettings, GetMenuUseCase getMenuUseCase,
      QueuePageUseCase queuePageUseCase) {
    return new DeviceManagementLogoutViewModel(authUseCase, userSettings, getMenuUseCase, queuePageUseCase);
  }
}
