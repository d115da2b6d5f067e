/*
 * Builds LogoutDialogViewModel instances for Dagger from one Provider per constructor dependency.
 * Each get() call pulls a value from every provider and passes them to newInstance, which calls
 * the view model constructor. create() is the static way to build the factory, and newInstance
 * also allows building a view model without providers. Apart from the providers the factory keeps
 * no state, so whether a dependency is shared or fresh depends only on the provider passed in.
 */
package com.zaldedex.tabii.android.tv.feature.settings.logout.viewmodel;

import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutDialogViewModel_Factory implements Factory<LogoutDialogViewModel> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  public LogoutDialogViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
  }

  @Override
  public LogoutDialogViewModel get() {
    // Providers are read in constructor-parameter order on every call, and newInstance uses new,
    // so each call returns a separate view model.
    return newInstance(authUseCaseProvider.get(), userSettingsProvider.get(), getMenuUseCaseProvider.get(), queuePageUseCaseProvider.get());
  }

  public static LogoutDialogViewModel_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider) {
    return new LogoutDialogViewModel_Factory(authUseCaseProvider, userSettingsProvider, getMenuUseCaseProvider, queuePageUseCaseProvider);
  }

  /**
   * Argument order here must match the LogoutDialogViewModel constructor.
   */
  public static LogoutDialogViewModel newInstance(AuthUseCase authUseCase, UserSettings userSettings, GetMenuUseCase getMenuUseCase,
      QueuePageUseCase queuePageUseCase) {
    return new LogoutDialogViewModel(authUseCase, userSettings, getMenuUseCase, queuePageUseCase);
  }
}
