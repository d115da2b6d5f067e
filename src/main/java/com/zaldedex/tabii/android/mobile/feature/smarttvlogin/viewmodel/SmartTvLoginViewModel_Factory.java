/*
 * Creates SmartTvLoginViewModel instances for dependency injection. Seven providers are captured
 * at construction. Each get() pulls one value from every provider and passes them, in a fixed
 * order, to the view model constructor through newInstance.
 */
package com.zaldedex.tabii.android.mobile.feature.smarttvlogin.viewmodel;

import com.zaldedex.tabii.core.deeplink.DeeplinkData;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.SmartTvLoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartTvLoginViewModel_Factory implements Factory<SmartTvLoginViewModel> {
  /**
   * Held for the factory's lifetime and queried anew on every get(). Whether a query yields a
   * fresh or a shared object depends on how that provider is bound.
   */
  private final Provider<SmartTvLoginUseCase> smartTvLoginUseCaseProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Argument order mirrors the view model constructor, and create() passes its arguments straight
   * through, so both must keep the same sequence.
   */
  public SmartTvLoginViewModel_Factory(Provider<SmartTvLoginUseCase> smartTvLoginUseCaseProvider,
      Provider<DeeplinkData> deeplinkDataProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.smartTvLoginUseCaseProvider = smartTvLoginUseCaseProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public SmartTvLoginViewModel get() {
    // Each call constructs a new view model. Providers are resolved left to right, so a provider
    // that throws stops creation before the later ones are queried.
    return newInstance(smartTvLoginUseCaseProvider.get(), deeplinkDataProvider.get(), authUseCaseProvider.get(), configUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static SmartTvLoginViewModel_Factory create(
      Provider<SmartTvLoginUseCase> smartTvLoginUseCaseProvider,
      Provider<DeeplinkData> deeplinkDataProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new SmartTvLoginViewModel_Factory(smartTvLoginUseCaseProvider, deeplinkDataProvider, authUseCaseProvider, configUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, skipping the providers.
   * Callers that hold instances rather than providers use this path.
   */
  public static SmartTvLoginViewModel newInstance(
      SmartTvLoginUseCase smartTvLoginUseCase, DeeplinkData deeplinkData, AuthUseCase authUseCase,
      ConfigUseCase configUseCase, QueuePageUseCase queuePageUseCase,
      GetMenuUseCase getMenuUseCase, UserSettings userSettings) {
    return new SmartTvLoginViewModel(smartTvLoginUseCase, deeplinkData, authUseCase, configUseCase, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
