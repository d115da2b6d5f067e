/*
 * Builds SearchViewModel instances for Dagger from eight providers, one per constructor
 * dependency, and defers every lookup until an instance is requested. create or the constructor
 * captures the providers once. get() then resolves all eight and forwards them through newInstance
 * to the SearchViewModel constructor. Because newInstance takes plain objects, it can build a view
 * model without any providers at all.
 */
package com.zaldedex.tabii.android.mobile.feature.search.viewmodel;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.SearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Only stores the providers; nothing is resolved or null-checked here, so a null argument fails
   * later inside get().
   */
  public SearchViewModel_Factory(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call yields a new SearchViewModel, with providers read in constructor order: search,
    // profile, analytics, auth, config, queue page, menu, then user settings. All eight types
    // differ, so passing them in the wrong order would not compile.
    return newInstance(searchUseCaseProvider.get(), profileUseCaseProvider.get(), trtAnalyticsProvider.get(), authUseCaseProvider.get(), configUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same eight providers in the same order.
   */
  public static SearchViewModel_Factory create(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new SearchViewModel_Factory(searchUseCaseProvider, profileUseCaseProvider, trtAnalyticsProvider, authUseCaseProvider, configUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  /**
   * Takes resolved dependencies rather than providers, so whatever objects are passed go straight
   * to the constructor with no lookup.
   */
  public static SearchViewModel newInstance(SearchUseCase searchUseCase,
      ProfileUseCase profileUseCase, TrtAnalytics trtAnalytics, AuthUseCase authUseCase,
      ConfigUseCase configUseCase, QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase,
      UserSettings userSettings) {
    return new SearchViewModel(searchUseCase, profileUseCase, trtAnalytics, authUseCase, configUseCase, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
