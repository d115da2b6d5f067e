/*
 * Builds EditProfileViewModel for Dagger from seven dependency providers: five use cases, a
 * LocaleManager and UserSettings. The constructor and create() only store the providers. get()
 * resolves all seven at call time, in one fixed order, and newInstance forwards them unchanged to
 * the view model constructor. Each parameter has a distinct type, so a reordering mistake among
 * the providers fails to compile instead of mixing up dependencies.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile.viewmodel;

import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.utils.LocaleManager;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  /**
   * UserSettings comes from the data layer's local model package rather than from the domain
   * interactors. It is still injected the same way, through a provider.
   */
  private final Provider<UserSettings> userSettingsProvider;

  public EditProfileViewModel_Factory(Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  /**
   * Resolves the providers left to right in argument order. If any provider throws, the view model
   * is not built and the exception propagates out of get(). Each successful call constructs a new
   * EditProfileViewModel.
   */
  @Override
  public EditProfileViewModel get() {
    return newInstance(profileUseCaseProvider.get(), localeManagerProvider.get(), authUseCaseProvider.get(), configUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new EditProfileViewModel_Factory(profileUseCaseProvider, localeManagerProvider, authUseCaseProvider, configUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  /**
   * The parameter order must mirror the EditProfileViewModel constructor. Adding a dependency
   * there means adding a field, a constructor parameter, a create() parameter and a get() argument
   * here, all in the same position.
   */
  public static EditProfileViewModel newInstance(ProfileUseCase profileUseCase,
      LocaleManager localeManager, AuthUseCase authUseCase, ConfigUseCase configUseCase,
      QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase,
      UserSettings userSettings) {
    return new EditProfileViewModel(profileUseCase, localeManager, authUseCase, configUseCase, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
