/*
 * Creates MyStuffViewModel instances from eight Provider objects kept in final fields. Each get()
 * resolves every provider once, in the same order as newInstance's parameters, and passes the
 * values straight to the MyStuffViewModel constructor. create() is a static wrapper around the
 * constructor. newInstance builds a view model from values that are already at hand, with no
 * providers involved.
 */
package com.zaldedex.tabii.android.tv.feature.mystuff;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.mystuff.GetWatchListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStuffViewModel_Factory implements Factory<MyStuffViewModel> {
  /**
   * Yields a Compose MutableState holding MeInfo rather than a bare MeInfo, so the view model gets
   * a state holder. If the binding hands out one shared holder, a value written through it is seen
   * by everything else that holds the same object.
   */
  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  private final Provider<GetWatchListUseCase> getWatchListUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public MyStuffViewModel_Factory(Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<GetWatchListUseCase> getWatchListUseCaseProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<UserSettings> userSettingsProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.getWatchListUseCaseProvider = getWatchListUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public MyStuffViewModel get() {
    // All eight providers are resolved before the constructor runs, so an exception from any of
    // them means no view model is built. Each call yields a fresh MyStuffViewModel, while whether
    // its dependencies are shared depends on each binding's scope.
    return newInstance(accountInfoProvider.get(), getWatchListUseCaseProvider.get(), dataProfileProvider.get(), trtAnalyticsProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  public static MyStuffViewModel_Factory create(
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<GetWatchListUseCase> getWatchListUseCaseProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<UserSettings> userSettingsProvider) {
    return new MyStuffViewModel_Factory(accountInfoProvider, getWatchListUseCaseProvider, dataProfileProvider, trtAnalyticsProvider, authUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  public static MyStuffViewModel newInstance(MutableState<MeInfo> accountInfo,
      GetWatchListUseCase getWatchListUseCase, DataProfile dataProfile,
      TrtAnalytics trtAnalytics, AuthUseCase authUseCase, QueuePageUseCase queuePageUseCase,
      GetMenuUseCase getMenuUseCase, UserSettings userSettings) {
    // Arguments go to the constructor in declaration order, so reordering parameters here means
    // updating get() and the MyStuffViewModel constructor together.
    return new MyStuffViewModel(accountInfo, getWatchListUseCase, dataProfile, trtAnalytics, authUseCase, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
