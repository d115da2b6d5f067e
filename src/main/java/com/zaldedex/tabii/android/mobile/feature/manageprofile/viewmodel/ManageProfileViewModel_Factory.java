/*
 * Creates ManageProfileViewModel instances for Dagger from six providers: the profile, auth,
 * config, queue page and menu use cases, plus the local UserSettings model. The constructor just
 * keeps the providers. get() reads one value from each provider and hands them to newInstance,
 * which calls the view model constructor. create() builds the factory from providers, and
 * newInstance is for callers that already hold the six dependencies.
 */
package com.zaldedex.tabii.android.mobile.feature.manageprofile.viewmodel;

import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ManageProfileViewModel_Factory implements Factory<ManageProfileViewModel> {
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  // UserSettings comes from the local data model rather than the domain layer. It is read again
  // from this provider on each get(), so the binding's scope decides whether view models share one
  // instance.
  private final Provider<UserSettings> userSettingsProvider;

  public ManageProfileViewModel_Factory(Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<UserSettings> userSettingsProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ManageProfileViewModel get() {
    // The six values are fetched in field order on every call, so a new ManageProfileViewModel is
    // returned each time. If any provider throws, the exception propagates before the constructor
    // runs.
    return newInstance(profileUseCaseProvider.get(), authUseCaseProvider.get(), configUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  public static ManageProfileViewModel_Factory create(
      Provider<ProfileUseCase> profileUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new ManageProfileViewModel_Factory(profileUseCaseProvider, authUseCaseProvider, configUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  public static ManageProfileViewModel newInstance(ProfileUseCase profileUseCase,
      AuthUseCase authUseCase, ConfigUseCase configUseCase, QueuePageUseCase queuePageUseCase,
      GetMenuUseCase getMenuUseCase, UserSettings userSettings) {
    // Arguments pass straight through in the order the constructor declares them. The list has the
    // same six types and order as MaturitySettingsViewModel_Factory.newInstance.
    return new ManageProfileViewModel(profileUseCase, authUseCase, configUseCase, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
