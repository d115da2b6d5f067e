/*
 * Builds SearchViewModel instances for Dagger's Factory contract from nine Providers, one for each
 * constructor argument. The public constructor or the static create method stores the providers
 * without resolving them. Each get() call then asks every provider for its current value and
 * passes the results to newInstance, which calls the SearchViewModel constructor directly and so
 * yields a new view model every time. newInstance also lets a caller that already holds all nine
 * values build the view model without any providers.
 */
package com.zaldedex.tabii.android.tv.feature.search.viewmodel;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.SearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Each provider is kept unresolved until get(), so a dependency is only looked up when a view
   * model is actually requested.
   */
  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  /**
   * Yields a Compose MutableState wrapping MeInfo rather than a bare MeInfo, so the view model
   * receives an observable holder whose value can change after construction.
   */
  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public SearchViewModel_Factory(Provider<ConfigUseCase> configUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider, Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    // Plain assignments only; no provider is called here, so building the factory has no effect on
    // the dependency graph.
    this.configUseCaseProvider = configUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public SearchViewModel get() {
    // Providers are resolved left to right on every call in the same order as newInstance's
    // parameters, and nothing is cached between calls, so two calls give two separate view models.
    return newInstance(configUseCaseProvider.get(), searchUseCaseProvider.get(), dataProfileProvider.get(), trtAnalyticsProvider.get(), accountInfoProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<ConfigUseCase> configUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider, Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    // Static equivalent of the constructor; it takes the same nine providers in the same order.
    return new SearchViewModel_Factory(configUseCaseProvider, searchUseCaseProvider, dataProfileProvider, trtAnalyticsProvider, accountInfoProvider, authUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  public static SearchViewModel newInstance(ConfigUseCase configUseCase,
      SearchUseCase searchUseCase, DataProfile dataProfile, TrtAnalytics trtAnalytics,
      MutableState<MeInfo> accountInfo, AuthUseCase authUseCase,
      QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase,
      UserSettings userSettings) {
    // Passes all nine arguments straight through, in declaration order, to the SearchViewModel
    // constructor.
    return new SearchViewModel(configUseCase, searchUseCase, dataProfile, trtAnalytics, accountInfo, authUseCase, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
