/*
 * Builds PayWallViewModel instances for Dagger from twelve dependencies, each held in its own
 * Provider. The constructor stores the providers, and get() resolves all twelve and forwards them
 * to newInstance. newInstance calls the view model constructor, so every get() call produces a
 * fresh view model. create() is the static way to build the factory, and newInstance can also be
 * called directly with ready values. The factory keeps no state besides the providers, so whether
 * a dependency such as DataProfile or UserSettings is shared between view models depends on the
 * provider passed in.
 */
package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.purchase.PurchaseHelper;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMeUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.GetProductUseCase;
import com.zaldedex.tabii.domain.interactor.PageInfoUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.SubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayWallViewModel_Factory implements Factory<PayWallViewModel> {
  /**
   * There is one provider field per PayWallViewModel constructor parameter; the fields are final
   * and are read only in get().
   */
  private final Provider<GetProductUseCase> productUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<PurchaseHelper> purchaseHelperProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<PageInfoUseCase> pageInfoUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  /**
   * No null checks are done here: each provider is stored as given and is only dereferenced when
   * get() runs.
   */
  public PayWallViewModel_Factory(Provider<GetProductUseCase> productUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<PurchaseHelper> purchaseHelperProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<UserSettings> userSettingsProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<PageInfoUseCase> pageInfoUseCaseProvider,
      Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider) {
    this.productUseCaseProvider = productUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.purchaseHelperProvider = purchaseHelperProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.pageInfoUseCaseProvider = pageInfoUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
  }

  @Override
  public PayWallViewModel get() {
    // Every provider is resolved on each call, in constructor-parameter order, and if any provider
    // throws, no view model is built. A provider that returns a new object each time gives each
    // view model its own instance, while one that returns the same object makes it shared.
    return newInstance(productUseCaseProvider.get(), getMeUseCaseProvider.get(), purchaseHelperProvider.get(), subscriptionUseCaseProvider.get(), getMenuUseCaseProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), userSettingsProvider.get(), configUseCaseProvider.get(), pageInfoUseCaseProvider.get(), dataProfileProvider.get(), trtAnalyticsProvider.get());
  }

  /**
   * Equivalent to calling the constructor. All twelve provider types are distinct, so passing
   * arguments in the wrong order fails to compile.
   */
  public static PayWallViewModel_Factory create(
      Provider<GetProductUseCase> productUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<PurchaseHelper> purchaseHelperProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<UserSettings> userSettingsProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<PageInfoUseCase> pageInfoUseCaseProvider,
      Provider<DataProfile> dataProfileProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider) {
    return new PayWallViewModel_Factory(productUseCaseProvider, getMeUseCaseProvider, purchaseHelperProvider, subscriptionUseCaseProvider, getMenuUseCaseProvider, authUseCaseProvider, queuePageUseCaseProvider, userSettingsProvider, configUseCaseProvider, pageInfoUseCaseProvider, dataProfileProvider, trtAnalyticsProvider);
  }

  /**
   * Lets a caller build a view model from values it already holds, bypassing the providers
   * entirely.
   */
  public static PayWallViewModel newInstance(GetProductUseCase productUseCase,
      GetMeUseCase getMeUseCase, PurchaseHelper purchaseHelper,
      SubscriptionUseCase subscriptionUseCase, GetMenuUseCase getMenuUseCase,
      AuthUseCase authUseCase, QueuePageUseCase queuePageUseCase, UserSettings userSettings,
      ConfigUseCase configUseCase, PageInfoUseCase pageInfoUseCase, DataProfile dataProfile,
      TrtAnalytics trtAnalytics) {
    // No values are checked or altered here before the constructor runs.
    return new PayWallViewModel(productUseCase, getMeUseCase, purchaseHelper, subscriptionUseCase, getMenuUseCase, authUseCase, queuePageUseCase, userSettings, configUseCase, pageInfoUseCase, dataProfile, trtAnalytics);
  }
}
