/*
 * Builds PersonDetailViewModel objects for Dagger injection. The constructor stores nine
 * javax.inject Providers. Each get() call asks every provider for a value, in constructor
 * parameter order, and hands the results to newInstance, which calls the view model constructor.
 * The Providers decide whether two get() calls receive the same use case objects; this class does
 * not.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.PersonDetailUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory lets the graph treat this object as a
 * Provider<PersonDetailViewModel>. Every get() builds a new view model, because newInstance always
 * uses new.
 */
public final class PersonDetailViewModel_Factory implements Factory<PersonDetailViewModel> {
  /**
   * The fields hold Providers rather than resolved values, so no dependency is created until get()
   * runs. Each field is final and is assigned once, in the constructor.
   */
  private final Provider<PersonDetailUseCase> personDetailUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without null checks. A null provider only shows up later, as a
   * NullPointerException when get() calls it.
   */
  public PersonDetailViewModel_Factory(Provider<PersonDetailUseCase> personDetailUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<UserSettings> userSettingsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.personDetailUseCaseProvider = personDetailUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PersonDetailViewModel get() {
    // Java evaluates arguments left to right, so personDetailUseCaseProvider is queried first and
    // savedStateHandleProvider last. If any provider throws, the providers after it are never
    // called and no view model is returned.
    return newInstance(personDetailUseCaseProvider.get(), profileUseCaseProvider.get(), configUseCaseProvider.get(), trtAnalyticsProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same argument order. Each of the nine
   * parameters has a distinct Provider type, so passing two of them in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public static PersonDetailViewModel_Factory create(
      Provider<PersonDetailUseCase> personDetailUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PersonDetailViewModel_Factory(personDetailUseCaseProvider, profileUseCaseProvider, configUseCaseProvider, trtAnalyticsProvider, authUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved.
   * get() uses this method, so both paths construct the view model the same way. The argument
   * order must match PersonDetailViewModel's constructor.
   */
  public static PersonDetailViewModel newInstance(PersonDetailUseCase personDetailUseCase,
      ProfileUseCase profileUseCase, ConfigUseCase configUseCase, TrtAnalytics trtAnalytics,
      AuthUseCase authUseCase, QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase,
      UserSettings userSettings, SavedStateHandle savedStateHandle) {
    return new PersonDetailViewModel(personDetailUseCase, profileUseCase, configUseCase, trtAnalytics, authUseCase, queuePageUseCase, getMenuUseCase, userSettings, savedStateHandle);
  }
}
