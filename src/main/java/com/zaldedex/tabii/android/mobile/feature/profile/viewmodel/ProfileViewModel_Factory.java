/*
 * Supplies ProfileViewModel to Dagger from seven providers: five use cases, a LocaleManager and
 * the user settings. The constructor and create only keep the providers. On each call, get()
 * resolves all seven and passes them to newInstance, which calls the ProfileViewModel constructor
 * with the same parameter order.
 */
package com.zaldedex.tabii.android.mobile.feature.profile.viewmodel;

import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.utils.LocaleManager;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Resolves nothing here. The providers are read only when get() runs.
   */
  public ProfileViewModel_Factory(Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Returns a new ProfileViewModel per call. The providers are read left to right, profile first
    // and user settings last, so any side effects in them happen in that order.
    return newInstance(profileUseCaseProvider.get(), authUseCaseProvider.get(), configUseCaseProvider.get(), localeManagerProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with identical parameter order.
   */
  public static ProfileViewModel_Factory create(Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new ProfileViewModel_Factory(profileUseCaseProvider, authUseCaseProvider, configUseCaseProvider, localeManagerProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  /**
   * The direct path for dependencies that are already built. It is also the only place in this
   * class that calls the ProfileViewModel constructor.
   */
  public static ProfileViewModel newInstance(ProfileUseCase profileUseCase,
      AuthUseCase authUseCase, ConfigUseCase configUseCase, LocaleManager localeManager,
      QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase,
      UserSettings userSettings) {
    return new ProfileViewModel(profileUseCase, authUseCase, configUseCase, localeManager, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
