/*
 * Builds SplashViewModel instances for Dagger from ten providers, one for each constructor
 * argument. The constructor or create only stores the providers. Each get call asks every provider
 * for a value and passes all ten to newInstance, which calls the SplashViewModel constructor in a
 * fixed order. Because values are fetched when get runs rather than when the factory is built,
 * each new view model receives whatever its providers return at that moment.
 */
package com.zaldedex.tabii.android.tv.feature.splash.viewmodel;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMeUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.SubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Each provider field matches one SplashViewModel constructor parameter, in the same order the
   * constructor takes them.
   */
  private final Provider<DataStore<Preferences>> preferencesDataStoreProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  /**
   * This only stores the providers and fetches nothing, so building the factory does not touch the
   * preference store or any use case.
   */
  public SplashViewModel_Factory(Provider<DataStore<Preferences>> preferencesDataStoreProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<DataProfile> dataProfileProvider) {
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
  }

  @Override
  public SplashViewModel get() {
    // Fetches all ten values on each call, in argument order, so a provider that throws stops the
    // call before any SplashViewModel is created. The factory keeps no view model between calls.
    return newInstance(preferencesDataStoreProvider.get(), configUseCaseProvider.get(), userSettingsProvider.get(), getMeUseCaseProvider.get(), getMenuUseCaseProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), subscriptionUseCaseProvider.get(), profileUseCaseProvider.get(), dataProfileProvider.get());
  }

  /**
   * A static equivalent of the constructor that adds no checks, so a null provider fails only
   * later, when get dereferences it.
   */
  public static SplashViewModel_Factory create(
      Provider<DataStore<Preferences>> preferencesDataStoreProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<UserSettings> userSettingsProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider, Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider, Provider<DataProfile> dataProfileProvider) {
    return new SplashViewModel_Factory(preferencesDataStoreProvider, configUseCaseProvider, userSettingsProvider, getMeUseCaseProvider, getMenuUseCaseProvider, authUseCaseProvider, queuePageUseCaseProvider, subscriptionUseCaseProvider, profileUseCaseProvider, dataProfileProvider);
  }

  /**
   * Lets code that already holds the ten dependencies build the view model directly, without
   * providers. get routes through here too, so both paths construct the view model the same way.
   */
  public static SplashViewModel newInstance(DataStore<Preferences> preferencesDataStore,
      ConfigUseCase configUseCase, UserSettings userSettings, GetMeUseCase getMeUseCase,
      GetMenuUseCase getMenuUseCase, AuthUseCase authUseCase, QueuePageUseCase queuePageUseCase,
      SubscriptionUseCase subscriptionUseCase, ProfileUseCase profileUseCase,
      DataProfile dataProfile) {
    return new SplashViewModel(preferencesDataStore, configUseCase, userSettings, getMeUseCase, getMenuUseCase, authUseCase, queuePageUseCase, subscriptionUseCase, profileUseCase, dataProfile);
  }
}
