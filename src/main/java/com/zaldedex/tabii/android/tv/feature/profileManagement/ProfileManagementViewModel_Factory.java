/*
 * Builds a ProfileManagementViewModel from six dependencies supplied through javax.inject
 * Providers. The constructor and create only keep the providers. get() resolves each provider in a
 * fixed order and passes the values to newInstance, which forwards them positionally to the view
 * model constructor. The providers are the factory's only state, and they are never reassigned, so
 * get() can be called repeatedly.
 */
package com.zaldedex.tabii.android.tv.feature.profileManagement;

import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileManagementViewModel_Factory implements Factory<ProfileManagementViewModel> {
  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * No provider is called here. An error in resolving a dependency appears only when get() runs.
   */
  public ProfileManagementViewModel_Factory(Provider<DataProfile> dataProfileProvider,
      Provider<ProfileUseCase> profileUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.dataProfileProvider = dataProfileProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ProfileManagementViewModel get() {
    // One call to each of the six providers per get() call, left to right. For example, three
    // calls mean 18 provider calls and three separate view models. If a provider throws, the
    // providers after it are skipped.
    return newInstance(dataProfileProvider.get(), profileUseCaseProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  /**
   * Same as the constructor, with no caching. Each call wraps the providers in a new factory.
   */
  public static ProfileManagementViewModel_Factory create(
      Provider<DataProfile> dataProfileProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new ProfileManagementViewModel_Factory(dataProfileProvider, profileUseCaseProvider, authUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers. The
   * argument order must match the ProfileManagementViewModel constructor, and no argument is
   * checked for null.
   */
  public static ProfileManagementViewModel newInstance(DataProfile dataProfile,
      ProfileUseCase profileUseCase, AuthUseCase authUseCase,
      QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase,
      UserSettings userSettings) {
    return new ProfileManagementViewModel(dataProfile, profileUseCase, authUseCase, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
