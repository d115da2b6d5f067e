/*
 * Builds GeoBlockViewModel instances for Dagger from five providers, one for each dependency the
 * view model takes. Providers are stored on construction and only resolved in get(), which fetches
 * a value from each and hands them to newInstance, the sole caller of the view model constructor.
 */
package com.zaldedex.tabii.android.tv.feature.auth.geoblock;

import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoBlockViewModel_Factory implements Factory<GeoBlockViewModel> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  /**
   * Stores the providers without checking them; a null one surfaces as a NullPointerException on
   * the first get().
   */
  public GeoBlockViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<ConfigUseCase> configUseCaseProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  /**
   * Each call fetches from all five providers in order (auth, menu, queue page, user settings,
   * config) and returns a fresh view model, so a throwing provider stops the call before later
   * ones run.
   */
  @Override
  public GeoBlockViewModel get() {
    return newInstance(authUseCaseProvider.get(), getMenuUseCaseProvider.get(), queuePageUseCaseProvider.get(), userSettingsProvider.get(), configUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; every call makes a new factory.
   */
  public static GeoBlockViewModel_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<ConfigUseCase> configUseCaseProvider) {
    return new GeoBlockViewModel_Factory(authUseCaseProvider, getMenuUseCaseProvider, queuePageUseCaseProvider, userSettingsProvider, configUseCaseProvider);
  }

  /**
   * Callers that already hold the dependencies can use this directly and skip the providers.
   */
  public static GeoBlockViewModel newInstance(AuthUseCase authUseCase,
      GetMenuUseCase getMenuUseCase, QueuePageUseCase queuePageUseCase, UserSettings userSettings,
      ConfigUseCase configUseCase) {
    return new GeoBlockViewModel(authUseCase, getMenuUseCase, queuePageUseCase, userSettings, configUseCase);
  }
}
