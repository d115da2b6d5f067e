/*
 * Supplies DiscoverAllViewModel instances to Dagger from eight providers, one for each constructor
 * dependency. The constructor only stores the providers. Each get call resolves all eight in field
 * order and hands the results to newInstance, which passes them to the view model constructor in
 * that same order. create builds the factory from the same providers, and newInstance can also be
 * called directly to build a view model from ready-made values.
 */
package com.zaldedex.tabii.android.tv.feature.discoverall;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.DiscoverAllUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverAllViewModel_Factory implements Factory<DiscoverAllViewModel> {
  private final Provider<DiscoverAllUseCase> discoverAllUseCaseProvider;

  /**
   * Account info arrives as a Compose MutableState, so the view model gets a state holder whose
   * value can change after construction, not a fixed MeInfo.
   */
  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Stores the providers without resolving them; no dependency is created until get is called.
   */
  public DiscoverAllViewModel_Factory(
      Provider<DiscoverAllUseCase> discoverAllUseCaseProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.discoverAllUseCaseProvider = discoverAllUseCaseProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public DiscoverAllViewModel get() {
    // Resolving here means each request gets whatever the bindings yield at that moment. For
    // unscoped bindings, that means fresh dependency instances per view model.
    return newInstance(discoverAllUseCaseProvider.get(), accountInfoProvider.get(), dataProfileProvider.get(), trtAnalyticsProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  public static DiscoverAllViewModel_Factory create(
      Provider<DiscoverAllUseCase> discoverAllUseCaseProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new DiscoverAllViewModel_Factory(discoverAllUseCaseProvider, accountInfoProvider, dataProfileProvider, trtAnalyticsProvider, authUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  /**
   * The AuthUseCase parameter is named logoutUseCase but receives the value from
   * authUseCaseProvider. Argument order mirrors the DiscoverAllViewModel constructor, so a
   * reordered constructor needs this call updated to match.
   */
  public static DiscoverAllViewModel newInstance(DiscoverAllUseCase discoverAllUseCase,
      MutableState<MeInfo> accountInfo, DataProfile dataProfile, TrtAnalytics trtAnalytics,
      AuthUseCase logoutUseCase, QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase,
      UserSettings userSettings) {
    return new DiscoverAllViewModel(discoverAllUseCase, accountInfo, dataProfile, trtAnalytics, logoutUseCase, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
