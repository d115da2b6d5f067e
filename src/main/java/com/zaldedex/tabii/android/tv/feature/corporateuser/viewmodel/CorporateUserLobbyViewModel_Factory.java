/*
 * Builds CorporateUserLobbyViewModel instances for Dagger. The constructor and create store six
 * providers without resolving them. Each get call then asks every provider for a value and passes
 * the six results to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with dependencies that are already resolved, which skips the providers entirely.
 */
package com.zaldedex.tabii.android.tv.feature.corporateuser.viewmodel;

import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.PageInfoUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorporateUserLobbyViewModel_Factory implements Factory<CorporateUserLobbyViewModel> {
  /**
   * Providers are held instead of values, so each dependency is looked up only when get runs and
   * not when the factory is built.
   */
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<PageInfoUseCase> pageInfoUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  public CorporateUserLobbyViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<UserSettings> userSettingsProvider,
      Provider<PageInfoUseCase> pageInfoUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.pageInfoUseCaseProvider = pageInfoUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public CorporateUserLobbyViewModel get() {
    // Calls every provider on each invocation and returns a new view model each time. The argument
    // order must follow newInstance's parameter list.
    return newInstance(authUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get(), pageInfoUseCaseProvider.get(), configUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same parameters in the same order; it adds
   * no caching.
   */
  public static CorporateUserLobbyViewModel_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<UserSettings> userSettingsProvider,
      Provider<PageInfoUseCase> pageInfoUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider) {
    return new CorporateUserLobbyViewModel_Factory(authUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider, pageInfoUseCaseProvider, configUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the view model without any
   * providers; get also funnels through here.
   */
  public static CorporateUserLobbyViewModel newInstance(AuthUseCase authUseCase,
      QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase,
      UserSettings userSettings, PageInfoUseCase pageInfoUseCase, ConfigUseCase configUseCase) {
    return new CorporateUserLobbyViewModel(authUseCase, queuePageUseCase, getMenuUseCase, userSettings, pageInfoUseCase, configUseCase);
  }
}
