/*
 * Creates SplashViewModel instances for injection. It pulls a preferences DataStore, configuration
 * and auth use cases, user settings, deeplink data and a connection LiveData from their providers,
 * then passes them to the constructor in one fixed order.
 */
package com.zaldedex.tabii.android.mobile.feature.splash.viewmodel;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.MutableLiveData;

import com.zaldedex.tabii.core.connection.ConnectionInfo;
import com.zaldedex.tabii.core.deeplink.DeeplinkData;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SplashViewModel from six providers. Every get() resolves them again and returns a new
 * view model.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<DataStore<Preferences>> preferencesDataStoreProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  /**
   * Yields a MutableLiveData of ConnectionInfo. If the binding returns one shared object, every
   * view model built here holds that same instance, so values set on it elsewhere reach the view
   * model.
   */
  private final Provider<MutableLiveData<ConnectionInfo>> networkStateProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * Parameters share their order with create(), newInstance() and the view model constructor, so
   * all four must change together.
   */
  public SplashViewModel_Factory(Provider<DataStore<Preferences>> preferencesDataStoreProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<UserSettings> userSettingsProvider,
      Provider<DeeplinkData> deeplinkDataProvider,
      Provider<MutableLiveData<ConnectionInfo>> networkStateProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
    this.networkStateProvider = networkStateProvider;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are resolved left to right before construction. If any of them fails, no view
    // model is built and the later providers are not queried.
    return newInstance(preferencesDataStoreProvider.get(), configUseCaseProvider.get(), userSettingsProvider.get(), deeplinkDataProvider.get(), networkStateProvider.get(), authUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<DataStore<Preferences>> preferencesDataStoreProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<UserSettings> userSettingsProvider,
      Provider<DeeplinkData> deeplinkDataProvider,
      Provider<MutableLiveData<ConnectionInfo>> networkStateProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    // Static entry point with the same arguments as the constructor.
    return new SplashViewModel_Factory(preferencesDataStoreProvider, configUseCaseProvider, userSettingsProvider, deeplinkDataProvider, networkStateProvider, authUseCaseProvider);
  }

  public static SplashViewModel newInstance(
      DataStore<Preferences> preferencesDataStore, ConfigUseCase configUseCase,
      UserSettings userSettings, DeeplinkData deeplinkData,
      MutableLiveData<ConnectionInfo> networkState, AuthUseCase authUseCase) {
    // Constructs the view model directly from resolved values, for callers that already hold the
    // dependencies rather than providers.
    return new SplashViewModel(preferencesDataStore, configUseCase, userSettings, deeplinkData, networkState, authUseCase);
  }
}
