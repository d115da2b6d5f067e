/*
 * Produces MaturitySettingsViewModel instances for Dagger from six providers: the profile, auth,
 * config, queue page and menu use cases, plus the local UserSettings. Construction only records
 * the providers. Each get() draws one value from every provider and passes them to newInstance,
 * which calls the view model constructor. create() is the static builder for this factory, and
 * newInstance lets code that already has the dependencies skip the providers.
 */
package com.zaldedex.tabii.android.mobile.feature.maturitysettings.viewmodel;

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
public final class MaturitySettingsViewModel_Factory implements Factory<MaturitySettingsViewModel> {
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  // This value is read anew on each get(). Whether successive view models share one UserSettings
  // depends on the binding's scope, not on this factory.
  private final Provider<UserSettings> userSettingsProvider;

  public MaturitySettingsViewModel_Factory(Provider<ProfileUseCase> profileUseCaseProvider,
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
  public MaturitySettingsViewModel get() {
    // Providers are queried in field order on every call, so each get() yields a distinct
    // MaturitySettingsViewModel. An exception from any provider propagates before the constructor
    // is reached.
    return newInstance(profileUseCaseProvider.get(), authUseCaseProvider.get(), configUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  public static MaturitySettingsViewModel_Factory create(
      Provider<ProfileUseCase> profileUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new MaturitySettingsViewModel_Factory(profileUseCaseProvider, authUseCaseProvider, configUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  public static MaturitySettingsViewModel newInstance(ProfileUseCase profileUseCase,
      AuthUseCase authUseCase, ConfigUseCase configUseCase, QueuePageUseCase queuePageUseCase,
      GetMenuUseCase getMenuUseCase, UserSettings userSettings) {
    // The parameters take the same six types and order as ManageProfileViewModel's constructor.
    // Since no two parameters share a type, swapping arguments here would not compile.
    return new MaturitySettingsViewModel(profileUseCase, authUseCase, configUseCase, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
