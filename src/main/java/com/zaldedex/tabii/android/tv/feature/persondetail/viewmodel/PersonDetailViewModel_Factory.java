/*
 * Creates PersonDetailViewModel instances for Dagger from eight providers, one per constructor
 * dependency. The constructor and create only store the providers, and nothing is resolved until
 * get. get pulls one value from each provider and passes them to newInstance in the constructor's
 * parameter order. newInstance can also be called directly with ready values, bypassing the
 * providers.
 */
package com.zaldedex.tabii.android.tv.feature.persondetail.viewmodel;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.PersonDetailUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonDetailViewModel_Factory implements Factory<PersonDetailViewModel> {
  // Each field holds a provider rather than a value, so whether get sees a shared or a fresh
  // dependency is decided by that provider's binding, not here.
  private final Provider<PersonDetailUseCase> personDetailUseCaseProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  // The account info arrives as a Compose MutableState, so the view model receives a holder whose
  // value can change after construction rather than a fixed MeInfo.
  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public PersonDetailViewModel_Factory(Provider<PersonDetailUseCase> personDetailUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<DataProfile> dataProfileProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.personDetailUseCaseProvider = personDetailUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public PersonDetailViewModel get() {
    // Every call asks all eight providers in turn and builds a new view model. If any provider
    // throws, the call is aborted before a view model exists.
    return newInstance(personDetailUseCaseProvider.get(), trtAnalyticsProvider.get(), accountInfoProvider.get(), dataProfileProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  // Equivalent to the constructor. It stores the same eight providers without calling any of them.
  public static PersonDetailViewModel_Factory create(
      Provider<PersonDetailUseCase> personDetailUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<DataProfile> dataProfileProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new PersonDetailViewModel_Factory(personDetailUseCaseProvider, trtAnalyticsProvider, accountInfoProvider, dataProfileProvider, authUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  // Plain construction with already resolved values. get routes through here, so both paths build
  // the view model the same way.
  public static PersonDetailViewModel newInstance(PersonDetailUseCase personDetailUseCase,
      TrtAnalytics trtAnalytics, MutableState<MeInfo> accountInfo, DataProfile dataProfile,
      AuthUseCase authUseCase, QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase,
      UserSettings userSettings) {
    return new PersonDetailViewModel(personDetailUseCase, trtAnalytics, accountInfo, dataProfile, authUseCase, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
